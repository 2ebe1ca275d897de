package com.albenex.mobility.data;

/**
 * The string constants match the "ServiceType" values TripServiceData compares against. The TYPE_
 * codes number the same four services 0 to 3 in the same order.
 */
public final class TripServices
{
  /** Reservación de Vuelo */
  public static final String SERVICE_TRIP_AIR = "Air";
  /** Reservación de Vehículo */
  public static final String SERVICE_TRIP_CAR = "Car";
  /** Reservación de Hotel */
  public static final String SERVICE_TRIP_HOTEL = "Hotel";
  /** Reservación de Tren */
  public static final String SERVICE_TRIP_RAIL = "Rail";
  
  /** Types of services for the trip WS */
  public static final int   TYPE_AIR       = 0;
  public static final int   TYPE_CAR       = 1;
  public static final int   TYPE_HOTEL     = 2;
  public static final int   TYPE_RAIL      = 3;
}
