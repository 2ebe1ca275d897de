/*
 * Holds one ground-service leg of a door-to-door itinerary as a Thrift struct with fifteen
 * optional fields, and converts it to and from any Thrift protocol. Presence is tracked in two
 * ways. The four primitive fields (IsMileage, IsTaxi, Distance, IsEstimated) each own a bit in
 * __isset_bit_vector, and every object field counts as set when it is non-null. The accessors,
 * setFieldValue/getFieldValue, equals, compareTo, toString and write all go by that presence, so
 * an unset field is skipped even when its backing variable still holds a value. read fills fields
 * by numeric wire id, and Java serialization goes through the same read and write using the
 * compact protocol.
 */
package com.albenex.openkds.frontend.shared.door2door;

import com.albenex.openkds.frontend.shared.LocationObject;
import com.albenex.openkds.frontend.shared.Price;
import com.albenex.openkds.frontend.shared.transport.FareType;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Représente le détail d'un ground service pour un itinéraire porte à porte
 */
@SuppressWarnings("all")
public class GroundServiceInfo implements TBase<GroundServiceInfo, GroundServiceInfo._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name handed to writeStructBegin in write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GroundServiceInfo");

  /**
   * Each descriptor pairs a wire name, a wire type and a numeric id. The ids here must match those
   * in _Fields and the case labels in read, or a written field would be skipped when read back.
   * Ids 1, 3, 5, 6, 8, 12 to 14 and 23 are not used by any field.
   */
  private static final TField IS_MILEAGE_FIELD_DESC = new TField("IsMileage", org.apache.thrift.protocol.TType.BOOL, (short)2);
  private static final TField IS_TAXI_FIELD_DESC = new TField("IsTaxi", org.apache.thrift.protocol.TType.BOOL, (short)4);
  private static final TField DURATION_FIELD_DESC = new TField("Duration", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final TField DISTANCE_FIELD_DESC = new TField("Distance", org.apache.thrift.protocol.TType.DOUBLE, (short)9);
  private static final TField START_LOCATION_FIELD_DESC = new TField("StartLocation", org.apache.thrift.protocol.TType.STRUCT, (short)10);
  private static final TField END_LOCATION_FIELD_DESC = new TField("EndLocation", org.apache.thrift.protocol.TType.STRUCT, (short)11);
  private static final TField START_DATE_TIME_FIELD_DESC = new TField("StartDateTime", org.apache.thrift.protocol.TType.STRING, (short)15);
  private static final TField END_DATE_TIME_FIELD_DESC = new TField("EndDateTime", org.apache.thrift.protocol.TType.STRING, (short)16);
  private static final TField IS_ESTIMATED_FIELD_DESC = new TField("IsEstimated", org.apache.thrift.protocol.TType.BOOL, (short)17);
  private static final TField GROUND_PRICE_FIELD_DESC = new TField("GroundPrice", org.apache.thrift.protocol.TType.STRUCT, (short)18);
  private static final TField PICKUP_DATE_TIME_FIELD_DESC = new TField("PickupDateTime", org.apache.thrift.protocol.TType.STRING, (short)19);
  private static final TField DROPOFF_DATE_TIME_FIELD_DESC = new TField("DropoffDateTime", org.apache.thrift.protocol.TType.STRING, (short)20);
  private static final TField SUPPLIER_NAME_FIELD_DESC = new TField("SupplierName", org.apache.thrift.protocol.TType.STRING, (short)21);
  private static final TField VEHICULE_TYPE_FIELD_DESC = new TField("VehiculeType", org.apache.thrift.protocol.TType.STRING, (short)22);
  private static final TField GROUND_RATE_FIELD_DESC = new TField("GroundRate", org.apache.thrift.protocol.TType.I32, (short)24);

  /**
   * Primitive fields always hold a value, false or 0.0 by default. Whether they count as present
   * is decided only by their bit in __isset_bit_vector, never by the value itself.
   */
  private boolean IsMileage; // optional
  private boolean IsTaxi; // optional
  /**
   * Object fields carry their own presence: null means unset, and any non-null value means set.
   */
  private String Duration; // optional
  private double Distance; // optional
  private LocationObject StartLocation; // optional
  private LocationObject EndLocation; // optional
  private String StartDateTime; // optional
  private String EndDateTime; // optional
  private boolean IsEstimated; // optional
  private Price GroundPrice; // optional
  private String PickupDateTime; // optional
  private String DropoffDateTime; // optional
  private String SupplierName; // optional
  private String VehiculeType; // optional
  /**
   * Kept as the enum constant in memory, but written and read on the wire as an I32 through
   * getValue and FareType.findByValue.
   */
  private FareType GroundRate; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant ties a wire id to the exact field name. findByThriftId resolves the id, and
     * findByName and the metaDataMap keys resolve the name.
     */
    IS_MILEAGE((short)2, "IsMileage"),
    IS_TAXI((short)4, "IsTaxi"),
    DURATION((short)7, "Duration"),
    DISTANCE((short)9, "Distance"),
    START_LOCATION((short)10, "StartLocation"),
    END_LOCATION((short)11, "EndLocation"),
    START_DATE_TIME((short)15, "StartDateTime"),
    END_DATE_TIME((short)16, "EndDateTime"),
    IS_ESTIMATED((short)17, "IsEstimated"),
    GROUND_PRICE((short)18, "GroundPrice"),
    PICKUP_DATE_TIME((short)19, "PickupDateTime"),
    DROPOFF_DATE_TIME((short)20, "DropoffDateTime"),
    SUPPLIER_NAME((short)21, "SupplierName"),
    VEHICULE_TYPE((short)22, "VehiculeType"),
    /**
     * Indique le type de tarification de ce ground service.
     */
    GROUND_RATE((short)24, "GroundRate");

    /**
     * Filled once during class initialization with every constant, keyed by the exact,
     * case-sensitive name from getFieldName. It is never written to after that.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. Any id without a case, such as 3 or 23, falls through to
      // null, and fieldForId and findByThriftIdOrThrow rely on that null.
      switch(fieldId) {
        case 2: // IS_MILEAGE
          return IS_MILEAGE;
        case 4: // IS_TAXI
          return IS_TAXI;
        case 7: // DURATION
          return DURATION;
        case 9: // DISTANCE
          return DISTANCE;
        case 10: // START_LOCATION
          return START_LOCATION;
        case 11: // END_LOCATION
          return END_LOCATION;
        case 15: // START_DATE_TIME
          return START_DATE_TIME;
        case 16: // END_DATE_TIME
          return END_DATE_TIME;
        case 17: // IS_ESTIMATED
          return IS_ESTIMATED;
        case 18: // GROUND_PRICE
          return GROUND_PRICE;
        case 19: // PICKUP_DATE_TIME
          return PICKUP_DATE_TIME;
        case 20: // DROPOFF_DATE_TIME
          return DROPOFF_DATE_TIME;
        case 21: // SUPPLIER_NAME
          return SUPPLIER_NAME;
        case 22: // VEHICULE_TYPE
          return VEHICULE_TYPE;
        case 24: // GROUND_RATE
          return GROUND_RATE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an exception. For example, fieldId 1 has no field
      // and throws "Field 1 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is exact and case-sensitive: "IsMileage" finds IS_MILEAGE, while "isMileage" or
      // "IS_MILEAGE" return null.
      return byName.get(name);
    }

    /**
     * Wire id returned by getThriftFieldId; it matches the id in the corresponding TField
     * descriptor.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ISMILEAGE_ISSET_ID = 0;
  /**
   * Bit positions 0 to 3 in __isset_bit_vector, one per primitive field. Object fields need no bit
   * because null already marks them unset.
   */
  private static final int __ISTAXI_ISSET_ID = 1;
  private static final int __DISTANCE_ISSET_ID = 2;
  private static final int __ISESTIMATED_ISSET_ID = 3;
  /**
   * Owned by this instance. The copy constructor copies its bits, clear and the unset methods
   * clear them, and the primitive setters and read set them.
   */
  private BitSet __isset_bit_vector = new BitSet(4);

  /**
   * Unmodifiable map from each field to its requirement and wire type, exposed so Thrift utilities
   * can inspect the struct.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap iterates in the declaration order of _Fields, which is also ascending wire id.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IS_MILEAGE, new FieldMetaData("IsMileage", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.IS_TAXI, new FieldMetaData("IsTaxi", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    // The extra string is a type name recorded in the metadata only. On the wire Duration is still
    // a plain STRING, and the same holds for the DateTime strings below.
    tmpMap.put(_Fields.DURATION, new FieldMetaData("Duration", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "TimeSpan")));
    tmpMap.put(_Fields.DISTANCE, new FieldMetaData("Distance", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.START_LOCATION, new FieldMetaData("StartLocation", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Location")));
    tmpMap.put(_Fields.END_LOCATION, new FieldMetaData("EndLocation", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Location")));
    tmpMap.put(_Fields.START_DATE_TIME, new FieldMetaData("StartDateTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "DateTime")));
    tmpMap.put(_Fields.END_DATE_TIME, new FieldMetaData("EndDateTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "DateTime")));
    tmpMap.put(_Fields.IS_ESTIMATED, new FieldMetaData("IsEstimated", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.GROUND_PRICE, new FieldMetaData("GroundPrice", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Price")));
    tmpMap.put(_Fields.PICKUP_DATE_TIME, new FieldMetaData("PickupDateTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "DateTime")));
    tmpMap.put(_Fields.DROPOFF_DATE_TIME, new FieldMetaData("DropoffDateTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "DateTime")));
    tmpMap.put(_Fields.SUPPLIER_NAME, new FieldMetaData("SupplierName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.VEHICULE_TYPE, new FieldMetaData("VehiculeType", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.GROUND_RATE, new FieldMetaData("GroundRate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.ENUM, "FareType")));
    // Wrapped before being published, so callers can read the map but any put on it throws
    // UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class with the Thrift metadata registry, so it can be looked up
    // by class as well as through the public field.
    FieldMetaData.addStructMetaDataMap(GroundServiceInfo.class, metaDataMap);
  }

  /**
   * Starts with every field unset: all four bits clear and every object field null.
   */
  public GroundServiceInfo() {
  }

  /**
   * Copies the fields of <i>other</i>; nested structs are copied too, not shared.
   */
  public GroundServiceInfo(GroundServiceInfo other) {
    // Clearing and then OR-ing copies other's presence bits exactly, so a primitive field is set
    // in the copy only when it was set in other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not they are set; presence comes from the bits copied
    // above.
    this.IsMileage = other.IsMileage;
    this.IsTaxi = other.IsTaxi;
    if (other.isSetDuration()) {
      // Strings are immutable, so sharing the reference is enough here and for the other String
      // fields.
      this.Duration = other.Duration;
    }
    this.Distance = other.Distance;
    if (other.isSetStartLocation()) {
      // Builds a new LocationObject from other's through its copy constructor, so changes to the
      // copy's StartLocation do not reach other.
      this.StartLocation = new LocationObject(other.StartLocation);
    }
    if (other.isSetEndLocation()) {
      this.EndLocation = new LocationObject(other.EndLocation);
    }
    if (other.isSetStartDateTime()) {
      this.StartDateTime = other.StartDateTime;
    }
    if (other.isSetEndDateTime()) {
      this.EndDateTime = other.EndDateTime;
    }
    this.IsEstimated = other.IsEstimated;
    if (other.isSetGroundPrice()) {
      // Price is copied the same way as the locations, through its copy constructor.
      this.GroundPrice = new Price(other.GroundPrice);
    }
    if (other.isSetPickupDateTime()) {
      this.PickupDateTime = other.PickupDateTime;
    }
    if (other.isSetDropoffDateTime()) {
      this.DropoffDateTime = other.DropoffDateTime;
    }
    if (other.isSetSupplierName()) {
      this.SupplierName = other.SupplierName;
    }
    if (other.isSetVehiculeType()) {
      this.VehiculeType = other.VehiculeType;
    }
    if (other.isSetGroundRate()) {
      // The enum constant is shared, since constants are singletons.
      this.GroundRate = other.GroundRate;
    }
  }

  /**
   * The result holds its own LocationObject and Price instances. Changing one of those through the
   * copy leaves this object as it is.
   */
  public GroundServiceInfo deepCopy() {
    return new GroundServiceInfo(this);
  }

  @Override
  public void clear() {
    // Each primitive has its bit cleared and its value reset to the default, and each object field
    // becomes null. Afterwards this instance equals a newly constructed one.
    setIsMileageIsSet(false);
    this.IsMileage = false;
    setIsTaxiIsSet(false);
    this.IsTaxi = false;
    this.Duration = null;
    setDistanceIsSet(false);
    this.Distance = 0.0;
    this.StartLocation = null;
    this.EndLocation = null;
    this.StartDateTime = null;
    this.EndDateTime = null;
    setIsEstimatedIsSet(false);
    this.IsEstimated = false;
    this.GroundPrice = null;
    this.PickupDateTime = null;
    this.DropoffDateTime = null;
    this.SupplierName = null;
    this.VehiculeType = null;
    this.GroundRate = null;
  }

  public boolean isIsMileage() {
    return this.IsMileage;
  }

  /**
   * Stores the value and then marks it set. Passing false still counts as set, which equals and
   * write distinguish from unset.
   */
  public void setIsMileage(boolean IsMileage) {
    this.IsMileage = IsMileage;
    setIsMileageIsSet(true);
  }

  public void unsetIsMileage() {
    // Clears only the bit and keeps the value. For example, after setIsMileage(true) and then
    // unsetIsMileage(), isIsMileage() still returns true, but write omits the field and equals
    // ignores it.
    __isset_bit_vector.clear(__ISMILEAGE_ISSET_ID);
  }

  /** Returns true if field IsMileage is set (has been assigned a value) and false otherwise */
  public boolean isSetIsMileage() {
    return __isset_bit_vector.get(__ISMILEAGE_ISSET_ID);
  }

  /**
   * Changes only presence. setIsMileageIsSet(true) on a new instance makes the default false count
   * as an explicit value.
   */
  public void setIsMileageIsSet(boolean value) {
    __isset_bit_vector.set(__ISMILEAGE_ISSET_ID, value);
  }

  public boolean isIsTaxi() {
    return this.IsTaxi;
  }

  /**
   * Same set-then-mark pattern as setIsMileage, using bit __ISTAXI_ISSET_ID.
   */
  public void setIsTaxi(boolean IsTaxi) {
    this.IsTaxi = IsTaxi;
    setIsTaxiIsSet(true);
  }

  public void unsetIsTaxi() {
    // Like unsetIsMileage, the stored IsTaxi value survives and only its presence is dropped.
    __isset_bit_vector.clear(__ISTAXI_ISSET_ID);
  }

  /** Returns true if field IsTaxi is set (has been assigned a value) and false otherwise */
  public boolean isSetIsTaxi() {
    return __isset_bit_vector.get(__ISTAXI_ISSET_ID);
  }

  public void setIsTaxiIsSet(boolean value) {
    __isset_bit_vector.set(__ISTAXI_ISSET_ID, value);
  }

  public String getDuration() {
    return this.Duration;
  }

  /**
   * Duration du service en format lexicographic : PnDTnHnMnS
   */
  public void setDuration(String Duration) {
    // Stores the string as given; the format in the comment above is not checked here or by
    // validate. Passing null unsets the field.
    this.Duration = Duration;
  }

  public void unsetDuration() {
    this.Duration = null;
  }

  /** Returns true if field Duration is set (has been assigned a value) and false otherwise */
  public boolean isSetDuration() {
    // Presence is simply non-null, so no bit is involved for this or any other object field.
    return this.Duration != null;
  }

  public void setDurationIsSet(boolean value) {
    // Only false has an effect, nulling the field. Passing true cannot make a null Duration count
    // as set, and a non-null one is already set.
    if (!value) {
      this.Duration = null;
    }
  }

  public double getDistance() {
    return this.Distance;
  }

  public void setDistance(double Distance) {
    // Any double is accepted, with no range or sign check, and marked set through bit
    // __DISTANCE_ISSET_ID.
    this.Distance = Distance;
    setDistanceIsSet(true);
  }

  public void unsetDistance() {
    // Drops presence but keeps the number, so getDistance still returns the old value afterwards.
    __isset_bit_vector.clear(__DISTANCE_ISSET_ID);
  }

  /** Returns true if field Distance is set (has been assigned a value) and false otherwise */
  public boolean isSetDistance() {
    return __isset_bit_vector.get(__DISTANCE_ISSET_ID);
  }

  public void setDistanceIsSet(boolean value) {
    __isset_bit_vector.set(__DISTANCE_ISSET_ID, value);
  }

  public LocationObject getStartLocation() {
    return this.StartLocation;
  }

  public void setStartLocation(LocationObject StartLocation) {
    // Stores the caller's reference, not a copy, so later changes to that LocationObject are
    // visible through this instance.
    this.StartLocation = StartLocation;
  }

  public void unsetStartLocation() {
    this.StartLocation = null;
  }

  /** Returns true if field StartLocation is set (has been assigned a value) and false otherwise */
  public boolean isSetStartLocation() {
    return this.StartLocation != null;
  }

  public void setStartLocationIsSet(boolean value) {
    // Like the other object fields, true is ignored and false clears the reference.
    if (!value) {
      this.StartLocation = null;
    }
  }

  public LocationObject getEndLocation() {
    return this.EndLocation;
  }

  public void setEndLocation(LocationObject EndLocation) {
    // Reference stored as is, the same as setStartLocation; only deepCopy or the copy constructor
    // produce an independent copy.
    this.EndLocation = EndLocation;
  }

  public void unsetEndLocation() {
    this.EndLocation = null;
  }

  /** Returns true if field EndLocation is set (has been assigned a value) and false otherwise */
  public boolean isSetEndLocation() {
    return this.EndLocation != null;
  }

  public void setEndLocationIsSet(boolean value) {
    if (!value) {
      this.EndLocation = null;
    }
  }

  public String getStartDateTime() {
    return this.StartDateTime;
  }

  /**
   * Start Date and Time au format lexicographic : yyyy-mm-ddThh:mm:ss.mmm
   * or
   * yyyy-mm-ddThh:mm:ss.mmm+HH:MM
   */
  public void setStartDateTime(String StartDateTime) {
    // The timestamp is kept as an unparsed string; the layouts in the comment above are not
    // enforced anywhere in this class.
    this.StartDateTime = StartDateTime;
  }

  public void unsetStartDateTime() {
    this.StartDateTime = null;
  }

  /** Returns true if field StartDateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetStartDateTime() {
    return this.StartDateTime != null;
  }

  public void setStartDateTimeIsSet(boolean value) {
    if (!value) {
      this.StartDateTime = null;
    }
  }

  public String getEndDateTime() {
    return this.EndDateTime;
  }

  /**
   * EndDateTime at format lexicographique : yyyy-mm-ddThh:mm:ss.mmm
   * or
   * yyyy-mm-ddThh:mm:ss.mmm+HH:MM
   */
  public void setEndDateTime(String EndDateTime) {
    // Stored unparsed, like StartDateTime; no ordering between start and end is checked.
    this.EndDateTime = EndDateTime;
  }

  public void unsetEndDateTime() {
    this.EndDateTime = null;
  }

  /** Returns true if field EndDateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetEndDateTime() {
    return this.EndDateTime != null;
  }

  public void setEndDateTimeIsSet(boolean value) {
    if (!value) {
      this.EndDateTime = null;
    }
  }

  public boolean isIsEstimated() {
    return this.IsEstimated;
  }

  /**
   * Indique si ce ground service correspond à une estimation, i.e. peux changer ultérieurement.
   */
  public void setIsEstimated(boolean IsEstimated) {
    // Stored together with bit __ISESTIMATED_ISSET_ID, so an explicit false is written and
    // compared, while an unset field is not.
    this.IsEstimated = IsEstimated;
    setIsEstimatedIsSet(true);
  }

  public void unsetIsEstimated() {
    // Only presence is cleared; the flag keeps whatever value it last had.
    __isset_bit_vector.clear(__ISESTIMATED_ISSET_ID);
  }

  /** Returns true if field IsEstimated is set (has been assigned a value) and false otherwise */
  public boolean isSetIsEstimated() {
    return __isset_bit_vector.get(__ISESTIMATED_ISSET_ID);
  }

  public void setIsEstimatedIsSet(boolean value) {
    __isset_bit_vector.set(__ISESTIMATED_ISSET_ID, value);
  }

  public Price getGroundPrice() {
    return this.GroundPrice;
  }

  public void setGroundPrice(Price GroundPrice) {
    // Reference stored without copying; a later change to that Price object shows up here.
    this.GroundPrice = GroundPrice;
  }

  public void unsetGroundPrice() {
    this.GroundPrice = null;
  }

  /** Returns true if field GroundPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetGroundPrice() {
    return this.GroundPrice != null;
  }

  public void setGroundPriceIsSet(boolean value) {
    if (!value) {
      this.GroundPrice = null;
    }
  }

  public String getPickupDateTime() {
    return this.PickupDateTime;
  }

  /**
   * PickupDateTime au format lexicographique :  yyyy-mm-ddThh:mm:ss.mmm
   * or
   * yyyy-mm-ddThh:mm:ss.mmm+HH:MM
   */
  public void setPickupDateTime(String PickupDateTime) {
    // Stored unparsed, like the other timestamp strings.
    this.PickupDateTime = PickupDateTime;
  }

  public void unsetPickupDateTime() {
    this.PickupDateTime = null;
  }

  /** Returns true if field PickupDateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetPickupDateTime() {
    return this.PickupDateTime != null;
  }

  public void setPickupDateTimeIsSet(boolean value) {
    if (!value) {
      this.PickupDateTime = null;
    }
  }

  public String getDropoffDateTime() {
    return this.DropoffDateTime;
  }

  /**
   * DropoffDateTime au format lexicographique :  yyyy-mm-ddThh:mm:ss.mmm
   * or
   * yyyy-mm-ddThh:mm:ss.mmm+HH:MM
   */
  public void setDropoffDateTime(String DropoffDateTime) {
    // Stored unparsed, like the other timestamp strings.
    this.DropoffDateTime = DropoffDateTime;
  }

  public void unsetDropoffDateTime() {
    this.DropoffDateTime = null;
  }

  /** Returns true if field DropoffDateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetDropoffDateTime() {
    return this.DropoffDateTime != null;
  }

  public void setDropoffDateTimeIsSet(boolean value) {
    if (!value) {
      this.DropoffDateTime = null;
    }
  }

  public String getSupplierName() {
    return this.SupplierName;
  }

  public void setSupplierName(String SupplierName) {
    // Free text with no checks; null unsets it.
    this.SupplierName = SupplierName;
  }

  public void unsetSupplierName() {
    this.SupplierName = null;
  }

  /** Returns true if field SupplierName is set (has been assigned a value) and false otherwise */
  public boolean isSetSupplierName() {
    return this.SupplierName != null;
  }

  public void setSupplierNameIsSet(boolean value) {
    if (!value) {
      this.SupplierName = null;
    }
  }

  public String getVehiculeType() {
    return this.VehiculeType;
  }

  public void setVehiculeType(String VehiculeType) {
    // Free text with no checks; null unsets it.
    this.VehiculeType = VehiculeType;
  }

  public void unsetVehiculeType() {
    this.VehiculeType = null;
  }

  /** Returns true if field VehiculeType is set (has been assigned a value) and false otherwise */
  public boolean isSetVehiculeType() {
    return this.VehiculeType != null;
  }

  public void setVehiculeTypeIsSet(boolean value) {
    if (!value) {
      this.VehiculeType = null;
    }
  }

  /**
   * Indique le type de tarification de ce ground service.
   */
  public FareType getGroundRate() {
    return this.GroundRate;
  }

  /**
   * Indique le type de tarification de ce ground service.
   */
  public void setGroundRate(FareType GroundRate) {
    // Passing null unsets the field, since isSetGroundRate only tests for non-null.
    this.GroundRate = GroundRate;
  }

  public void unsetGroundRate() {
    this.GroundRate = null;
  }

  /** Returns true if field GroundRate is set (has been assigned a value) and false otherwise */
  public boolean isSetGroundRate() {
    return this.GroundRate != null;
  }

  public void setGroundRateIsSet(boolean value) {
    if (!value) {
      this.GroundRate = null;
    }
  }

  /**
   * Generic setter by field constant. A null value unsets the field; any other value is cast to
   * the field's type, so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case IS_MILEAGE:
      if (value == null) {
        unsetIsMileage();
      } else {
        // The Boolean cast is unboxed on the way to setIsMileage, which also sets the presence
        // bit.
        setIsMileage((Boolean)value);
      }
      break;

    case IS_TAXI:
      if (value == null) {
        unsetIsTaxi();
      } else {
        setIsTaxi((Boolean)value);
      }
      break;

    case DURATION:
      if (value == null) {
        unsetDuration();
      } else {
        setDuration((String)value);
      }
      break;

    case DISTANCE:
      if (value == null) {
        unsetDistance();
      } else {
        // Requires a Double specifically. An Integer such as 5 fails the cast with
        // ClassCastException rather than being widened to 5.0.
        setDistance((Double)value);
      }
      break;

    case START_LOCATION:
      if (value == null) {
        unsetStartLocation();
      } else {
        // The same LocationObject reference is stored; no copy is taken.
        setStartLocation((LocationObject)value);
      }
      break;

    case END_LOCATION:
      if (value == null) {
        unsetEndLocation();
      } else {
        setEndLocation((LocationObject)value);
      }
      break;

    case START_DATE_TIME:
      if (value == null) {
        unsetStartDateTime();
      } else {
        setStartDateTime((String)value);
      }
      break;

    case END_DATE_TIME:
      if (value == null) {
        unsetEndDateTime();
      } else {
        setEndDateTime((String)value);
      }
      break;

    case IS_ESTIMATED:
      if (value == null) {
        unsetIsEstimated();
      } else {
        setIsEstimated((Boolean)value);
      }
      break;

    case GROUND_PRICE:
      if (value == null) {
        unsetGroundPrice();
      } else {
        setGroundPrice((Price)value);
      }
      break;

    case PICKUP_DATE_TIME:
      if (value == null) {
        unsetPickupDateTime();
      } else {
        setPickupDateTime((String)value);
      }
      break;

    case DROPOFF_DATE_TIME:
      if (value == null) {
        unsetDropoffDateTime();
      } else {
        setDropoffDateTime((String)value);
      }
      break;

    case SUPPLIER_NAME:
      if (value == null) {
        unsetSupplierName();
      } else {
        setSupplierName((String)value);
      }
      break;

    case VEHICULE_TYPE:
      if (value == null) {
        unsetVehiculeType();
      } else {
        setVehiculeType((String)value);
      }
      break;

    case GROUND_RATE:
      if (value == null) {
        unsetGroundRate();
      } else {
        setGroundRate((FareType)value);
      }
      break;

    }
  }

  /**
   * Generic getter. Primitive fields come back boxed even when unset, so an unset Distance returns
   * its stored value (0.0 by default) rather than null. Object fields return null when unset. A
   * null field argument makes the switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IS_MILEAGE:
      return Boolean.valueOf(isIsMileage());

    case IS_TAXI:
      return Boolean.valueOf(isIsTaxi());

    case DURATION:
      return getDuration();

    case DISTANCE:
      return Double.valueOf(getDistance());

    case START_LOCATION:
      return getStartLocation();

    case END_LOCATION:
      return getEndLocation();

    case START_DATE_TIME:
      return getStartDateTime();

    case END_DATE_TIME:
      return getEndDateTime();

    case IS_ESTIMATED:
      return Boolean.valueOf(isIsEstimated());

    case GROUND_PRICE:
      return getGroundPrice();

    case PICKUP_DATE_TIME:
      return getPickupDateTime();

    case DROPOFF_DATE_TIME:
      return getDropoffDateTime();

    case SUPPLIER_NAME:
      return getSupplierName();

    case VEHICULE_TYPE:
      return getVehiculeType();

    case GROUND_RATE:
      return getGroundRate();

    }
    // Every constant has a case above, so execution gets here only if a constant is added to
    // _Fields without a matching case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, which fail with NullPointerException from the
    // switch, a null field here is turned into IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Dispatches to the per-field presence test: a bit for the four primitives and a non-null
    // check for the rest.
    switch (field) {
    case IS_MILEAGE:
      return isSetIsMileage();
    case IS_TAXI:
      return isSetIsTaxi();
    case DURATION:
      return isSetDuration();
    case DISTANCE:
      return isSetDistance();
    case START_LOCATION:
      return isSetStartLocation();
    case END_LOCATION:
      return isSetEndLocation();
    case START_DATE_TIME:
      return isSetStartDateTime();
    case END_DATE_TIME:
      return isSetEndDateTime();
    case IS_ESTIMATED:
      return isSetIsEstimated();
    case GROUND_PRICE:
      return isSetGroundPrice();
    case PICKUP_DATE_TIME:
      return isSetPickupDateTime();
    case DROPOFF_DATE_TIME:
      return isSetDropoffDateTime();
    case SUPPLIER_NAME:
      return isSetSupplierName();
    case VEHICULE_TYPE:
      return isSetVehiculeType();
    case GROUND_RATE:
      return isSetGroundRate();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of any other type are unequal; a GroundServiceInfo goes to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof GroundServiceInfo)
      return this.equals((GroundServiceInfo)that);
    return false;
  }

  /**
   * Compares field by field in wire-id order. If both sides are unset the field is skipped, if
   * only one side is set the result is false, and if both are set the values must match. Stored
   * values of unset primitives are ignored, so two instances that differ only in the value behind
   * an unset IsTaxi are equal.
   */
  public boolean equals(GroundServiceInfo that) {
    if (that == null)
      return false;

    // Presence flags for both sides; the check below returns false as soon as exactly one of them
    // is true.
    boolean this_present_IsMileage = true && this.isSetIsMileage();
    boolean that_present_IsMileage = true && that.isSetIsMileage();
    if (this_present_IsMileage || that_present_IsMileage) {
      if (!(this_present_IsMileage && that_present_IsMileage))
        return false;
      if (this.IsMileage != that.IsMileage)
        return false;
    }

    boolean this_present_IsTaxi = true && this.isSetIsTaxi();
    boolean that_present_IsTaxi = true && that.isSetIsTaxi();
    if (this_present_IsTaxi || that_present_IsTaxi) {
      if (!(this_present_IsTaxi && that_present_IsTaxi))
        return false;
      if (this.IsTaxi != that.IsTaxi)
        return false;
    }

    boolean this_present_Duration = true && this.isSetDuration();
    boolean that_present_Duration = true && that.isSetDuration();
    if (this_present_Duration || that_present_Duration) {
      if (!(this_present_Duration && that_present_Duration))
        return false;
      // Both sides are non-null here, because presence for Strings means non-null. The comparison
      // is String.equals, so it is exact and case-sensitive.
      if (!this.Duration.equals(that.Duration))
        return false;
    }

    boolean this_present_Distance = true && this.isSetDistance();
    boolean that_present_Distance = true && that.isSetDistance();
    if (this_present_Distance || that_present_Distance) {
      if (!(this_present_Distance && that_present_Distance))
        return false;
      // Primitive double comparison, so 0.0 and -0.0 count as equal here.
      if (this.Distance != that.Distance)
        return false;
    }

    boolean this_present_StartLocation = true && this.isSetStartLocation();
    boolean that_present_StartLocation = true && that.isSetStartLocation();
    if (this_present_StartLocation || that_present_StartLocation) {
      if (!(this_present_StartLocation && that_present_StartLocation))
        return false;
      // Nested structs are compared with LocationObject's own equals.
      if (!this.StartLocation.equals(that.StartLocation))
        return false;
    }

    boolean this_present_EndLocation = true && this.isSetEndLocation();
    boolean that_present_EndLocation = true && that.isSetEndLocation();
    if (this_present_EndLocation || that_present_EndLocation) {
      if (!(this_present_EndLocation && that_present_EndLocation))
        return false;
      if (!this.EndLocation.equals(that.EndLocation))
        return false;
    }

    boolean this_present_StartDateTime = true && this.isSetStartDateTime();
    boolean that_present_StartDateTime = true && that.isSetStartDateTime();
    if (this_present_StartDateTime || that_present_StartDateTime) {
      if (!(this_present_StartDateTime && that_present_StartDateTime))
        return false;
      if (!this.StartDateTime.equals(that.StartDateTime))
        return false;
    }

    boolean this_present_EndDateTime = true && this.isSetEndDateTime();
    boolean that_present_EndDateTime = true && that.isSetEndDateTime();
    if (this_present_EndDateTime || that_present_EndDateTime) {
      if (!(this_present_EndDateTime && that_present_EndDateTime))
        return false;
      if (!this.EndDateTime.equals(that.EndDateTime))
        return false;
    }

    boolean this_present_IsEstimated = true && this.isSetIsEstimated();
    boolean that_present_IsEstimated = true && that.isSetIsEstimated();
    if (this_present_IsEstimated || that_present_IsEstimated) {
      if (!(this_present_IsEstimated && that_present_IsEstimated))
        return false;
      if (this.IsEstimated != that.IsEstimated)
        return false;
    }

    boolean this_present_GroundPrice = true && this.isSetGroundPrice();
    boolean that_present_GroundPrice = true && that.isSetGroundPrice();
    if (this_present_GroundPrice || that_present_GroundPrice) {
      if (!(this_present_GroundPrice && that_present_GroundPrice))
        return false;
      // Delegates to Price's own equals.
      if (!this.GroundPrice.equals(that.GroundPrice))
        return false;
    }

    boolean this_present_PickupDateTime = true && this.isSetPickupDateTime();
    boolean that_present_PickupDateTime = true && that.isSetPickupDateTime();
    if (this_present_PickupDateTime || that_present_PickupDateTime) {
      if (!(this_present_PickupDateTime && that_present_PickupDateTime))
        return false;
      if (!this.PickupDateTime.equals(that.PickupDateTime))
        return false;
    }

    boolean this_present_DropoffDateTime = true && this.isSetDropoffDateTime();
    boolean that_present_DropoffDateTime = true && that.isSetDropoffDateTime();
    if (this_present_DropoffDateTime || that_present_DropoffDateTime) {
      if (!(this_present_DropoffDateTime && that_present_DropoffDateTime))
        return false;
      if (!this.DropoffDateTime.equals(that.DropoffDateTime))
        return false;
    }

    boolean this_present_SupplierName = true && this.isSetSupplierName();
    boolean that_present_SupplierName = true && that.isSetSupplierName();
    if (this_present_SupplierName || that_present_SupplierName) {
      if (!(this_present_SupplierName && that_present_SupplierName))
        return false;
      if (!this.SupplierName.equals(that.SupplierName))
        return false;
    }

    boolean this_present_VehiculeType = true && this.isSetVehiculeType();
    boolean that_present_VehiculeType = true && that.isSetVehiculeType();
    if (this_present_VehiculeType || that_present_VehiculeType) {
      if (!(this_present_VehiculeType && that_present_VehiculeType))
        return false;
      if (!this.VehiculeType.equals(that.VehiculeType))
        return false;
    }

    boolean this_present_GroundRate = true && this.isSetGroundRate();
    boolean that_present_GroundRate = true && that.isSetGroundRate();
    if (this_present_GroundRate || that_present_GroundRate) {
      if (!(this_present_GroundRate && that_present_GroundRate))
        return false;
      // Enum equality, which amounts to comparing the constants by identity.
      if (!this.GroundRate.equals(that.GroundRate))
        return false;
    }

    // Reached only when all fifteen fields agree in presence and, where present, in value.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders instances field by field in wire-id order, stopping at the first difference. For each
   * field, presence is compared first, then the values if both are set. other must be non-null,
   * since getClass is called on it.
   */
  public int compareTo(GroundServiceInfo other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    // The cast cannot fail, because the class check above has already returned for any other
    // class.
    GroundServiceInfo typedOther = (GroundServiceInfo)other;

    // Boolean ordering puts false before true, so an instance with IsMileage unset sorts before
    // one with it set. For example, a.compareTo(b) is negative when only b has it set.
    lastComparison = Boolean.valueOf(isSetIsMileage()).compareTo(typedOther.isSetIsMileage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsMileage()) {
      // Values are compared only when both sides are set; the presence check above has already
      // returned if only one side was set.
      lastComparison = TBaseHelper.compareTo(this.IsMileage, typedOther.IsMileage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsTaxi()).compareTo(typedOther.isSetIsTaxi());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsTaxi()) {
      lastComparison = TBaseHelper.compareTo(this.IsTaxi, typedOther.IsTaxi);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDuration()).compareTo(typedOther.isSetDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDuration()) {
      // Strings are compared through TBaseHelper, which gives a lexicographic order.
      lastComparison = TBaseHelper.compareTo(this.Duration, typedOther.Duration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDistance()).compareTo(typedOther.isSetDistance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDistance()) {
      // Distance values are ordered numerically, but only once both instances have the field set.
      lastComparison = TBaseHelper.compareTo(this.Distance, typedOther.Distance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStartLocation()).compareTo(typedOther.isSetStartLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartLocation()) {
      // The nested LocationObject ordering is delegated to TBaseHelper.compareTo.
      lastComparison = TBaseHelper.compareTo(this.StartLocation, typedOther.StartLocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndLocation()).compareTo(typedOther.isSetEndLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndLocation()) {
      lastComparison = TBaseHelper.compareTo(this.EndLocation, typedOther.EndLocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStartDateTime()).compareTo(typedOther.isSetStartDateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartDateTime()) {
      lastComparison = TBaseHelper.compareTo(this.StartDateTime, typedOther.StartDateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndDateTime()).compareTo(typedOther.isSetEndDateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndDateTime()) {
      lastComparison = TBaseHelper.compareTo(this.EndDateTime, typedOther.EndDateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsEstimated()).compareTo(typedOther.isSetIsEstimated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsEstimated()) {
      lastComparison = TBaseHelper.compareTo(this.IsEstimated, typedOther.IsEstimated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroundPrice()).compareTo(typedOther.isSetGroundPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroundPrice()) {
      // Price ordering is likewise delegated to TBaseHelper.compareTo.
      lastComparison = TBaseHelper.compareTo(this.GroundPrice, typedOther.GroundPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPickupDateTime()).compareTo(typedOther.isSetPickupDateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPickupDateTime()) {
      lastComparison = TBaseHelper.compareTo(this.PickupDateTime, typedOther.PickupDateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDropoffDateTime()).compareTo(typedOther.isSetDropoffDateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDropoffDateTime()) {
      lastComparison = TBaseHelper.compareTo(this.DropoffDateTime, typedOther.DropoffDateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSupplierName()).compareTo(typedOther.isSetSupplierName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSupplierName()) {
      lastComparison = TBaseHelper.compareTo(this.SupplierName, typedOther.SupplierName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVehiculeType()).compareTo(typedOther.isSetVehiculeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVehiculeType()) {
      lastComparison = TBaseHelper.compareTo(this.VehiculeType, typedOther.VehiculeType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroundRate()).compareTo(typedOther.isSetGroundRate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroundRate()) {
      // The enum constants are ordered through TBaseHelper.compareTo.
      lastComparison = TBaseHelper.compareTo(this.GroundRate, typedOther.GroundRate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field had the same presence on both sides and, where present, compared
    // equal.
    return 0;
  }

  /**
   * Returns null for ids with no field, the same as _Fields.findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields until the STOP marker and dispatches each by wire id. Nothing is cleared first,
   * so fields missing from the stream keep their current values, and a repeated id overwrites the
   * earlier value.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // The STOP marker ends the struct; the loop has no other exit apart from an exception thrown
      // by the protocol.
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 2: // IS_MILEAGE
          // The wire type must match the expected one. A field with the right id but a different
          // type is skipped whole, which keeps the stream aligned for the next field.
          if (field.type == TType.BOOL) {
            this.IsMileage = iprot.readBool();
            // The bit is set only after a value has actually been read, so a skipped field leaves
            // any earlier presence unchanged.
            setIsMileageIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // IS_TAXI
          if (field.type == TType.BOOL) {
            this.IsTaxi = iprot.readBool();
            setIsTaxiIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // DURATION
          if (field.type == TType.STRING) {
            // No bit is needed; the non-null string now counts as present.
            this.Duration = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9: // DISTANCE
          if (field.type == TType.DOUBLE) {
            this.Distance = iprot.readDouble();
            setDistanceIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10: // START_LOCATION
          if (field.type == TType.STRUCT) {
            // A fresh LocationObject is created and filled from the same protocol; its read
            // consumes the nested struct through its own STOP marker.
            this.StartLocation = new LocationObject();
            this.StartLocation.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11: // END_LOCATION
          if (field.type == TType.STRUCT) {
            this.EndLocation = new LocationObject();
            this.EndLocation.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 15: // START_DATE_TIME
          if (field.type == TType.STRING) {
            this.StartDateTime = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 16: // END_DATE_TIME
          if (field.type == TType.STRING) {
            this.EndDateTime = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 17: // IS_ESTIMATED
          if (field.type == TType.BOOL) {
            this.IsEstimated = iprot.readBool();
            setIsEstimatedIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 18: // GROUND_PRICE
          if (field.type == TType.STRUCT) {
            // Same pattern for the nested Price: new instance, then its own read.
            this.GroundPrice = new Price();
            this.GroundPrice.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 19: // PICKUP_DATE_TIME
          if (field.type == TType.STRING) {
            this.PickupDateTime = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 20: // DROPOFF_DATE_TIME
          if (field.type == TType.STRING) {
            this.DropoffDateTime = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 21: // SUPPLIER_NAME
          if (field.type == TType.STRING) {
            this.SupplierName = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 22: // VEHICULE_TYPE
          if (field.type == TType.STRING) {
            this.VehiculeType = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 24: // GROUND_RATE
          if (field.type == TType.I32) {
            // The I32 on the wire is turned into a constant by FareType.findByValue.
            this.GroundRate = FareType.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped together with their data, so messages that carry extra fields
          // can still be read.
          TProtocolUtil.skip(iprot, field.type);
      }
      // Called after every field, including skipped ones, to keep the protocol's field framing
      // balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct is read. Since validate checks nothing, read never fails for
    // absent fields.
    validate();
  }

  /**
   * Writes only set fields, in ascending id order. For example, an instance with only IsTaxi and
   * Distance set emits ids 4 and 9 followed by the stop marker.
   */
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Primitive fields are gated on their presence bit, so an unset field's stored value is never
    // written.
    if (isSetIsMileage()) {
      oprot.writeFieldBegin(IS_MILEAGE_FIELD_DESC);
      oprot.writeBool(this.IsMileage);
      oprot.writeFieldEnd();
    }
    if (isSetIsTaxi()) {
      oprot.writeFieldBegin(IS_TAXI_FIELD_DESC);
      oprot.writeBool(this.IsTaxi);
      oprot.writeFieldEnd();
    }
    // For object fields the null check and isSetDuration test the same condition, so a non-null
    // Duration is always written.
    if (this.Duration != null) {
      if (isSetDuration()) {
        oprot.writeFieldBegin(DURATION_FIELD_DESC);
        oprot.writeString(this.Duration);
        oprot.writeFieldEnd();
      }
    }
    if (isSetDistance()) {
      oprot.writeFieldBegin(DISTANCE_FIELD_DESC);
      oprot.writeDouble(this.Distance);
      oprot.writeFieldEnd();
    }
    if (this.StartLocation != null) {
      if (isSetStartLocation()) {
        oprot.writeFieldBegin(START_LOCATION_FIELD_DESC);
        // The nested struct writes its own begin, fields and stop through the same protocol.
        this.StartLocation.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.EndLocation != null) {
      if (isSetEndLocation()) {
        oprot.writeFieldBegin(END_LOCATION_FIELD_DESC);
        this.EndLocation.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.StartDateTime != null) {
      if (isSetStartDateTime()) {
        oprot.writeFieldBegin(START_DATE_TIME_FIELD_DESC);
        oprot.writeString(this.StartDateTime);
        oprot.writeFieldEnd();
      }
    }
    if (this.EndDateTime != null) {
      if (isSetEndDateTime()) {
        oprot.writeFieldBegin(END_DATE_TIME_FIELD_DESC);
        oprot.writeString(this.EndDateTime);
        oprot.writeFieldEnd();
      }
    }
    if (isSetIsEstimated()) {
      oprot.writeFieldBegin(IS_ESTIMATED_FIELD_DESC);
      oprot.writeBool(this.IsEstimated);
      oprot.writeFieldEnd();
    }
    if (this.GroundPrice != null) {
      if (isSetGroundPrice()) {
        oprot.writeFieldBegin(GROUND_PRICE_FIELD_DESC);
        this.GroundPrice.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.PickupDateTime != null) {
      if (isSetPickupDateTime()) {
        oprot.writeFieldBegin(PICKUP_DATE_TIME_FIELD_DESC);
        oprot.writeString(this.PickupDateTime);
        oprot.writeFieldEnd();
      }
    }
    if (this.DropoffDateTime != null) {
      if (isSetDropoffDateTime()) {
        oprot.writeFieldBegin(DROPOFF_DATE_TIME_FIELD_DESC);
        oprot.writeString(this.DropoffDateTime);
        oprot.writeFieldEnd();
      }
    }
    if (this.SupplierName != null) {
      if (isSetSupplierName()) {
        oprot.writeFieldBegin(SUPPLIER_NAME_FIELD_DESC);
        oprot.writeString(this.SupplierName);
        oprot.writeFieldEnd();
      }
    }
    if (this.VehiculeType != null) {
      if (isSetVehiculeType()) {
        oprot.writeFieldBegin(VEHICULE_TYPE_FIELD_DESC);
        oprot.writeString(this.VehiculeType);
        oprot.writeFieldEnd();
      }
    }
    if (this.GroundRate != null) {
      if (isSetGroundRate()) {
        oprot.writeFieldBegin(GROUND_RATE_FIELD_DESC);
        // The enum is written as its numeric value, the inverse of FareType.findByValue in read.
        oprot.writeI32(this.GroundRate.getValue());
        oprot.writeFieldEnd();
      }
    }
    // The stop marker ends the field list and is what makes the reader's loop exit.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists only set fields, in id order. For example, with IsTaxi true and Distance 12.5 set, the
    // result is "GroundServiceInfo(IsTaxi:true, Distance:12.5)".
    StringBuilder sb = new StringBuilder("GroundServiceInfo(");
    // The flag stays true until some field is appended, so no separator comes before the first
    // one.
    boolean first = true;

    if (isSetIsMileage()) {
      sb.append("IsMileage:");
      sb.append(this.IsMileage);
      first = false;
    }
    if (isSetIsTaxi()) {
      // A separator goes in only when an earlier field has already been written.
      if (!first) sb.append(", ");
      sb.append("IsTaxi:");
      sb.append(this.IsTaxi);
      first = false;
    }
    if (isSetDuration()) {
      if (!first) sb.append(", ");
      sb.append("Duration:");
      if (this.Duration == null) {
        sb.append("null");
      } else {
        sb.append(this.Duration);
      }
      first = false;
    }
    if (isSetDistance()) {
      if (!first) sb.append(", ");
      sb.append("Distance:");
      sb.append(this.Distance);
      first = false;
    }
    if (isSetStartLocation()) {
      if (!first) sb.append(", ");
      sb.append("StartLocation:");
      if (this.StartLocation == null) {
        sb.append("null");
      } else {
        // The nested object contributes its own toString output.
        sb.append(this.StartLocation);
      }
      first = false;
    }
    if (isSetEndLocation()) {
      if (!first) sb.append(", ");
      sb.append("EndLocation:");
      if (this.EndLocation == null) {
        sb.append("null");
      } else {
        sb.append(this.EndLocation);
      }
      first = false;
    }
    if (isSetStartDateTime()) {
      if (!first) sb.append(", ");
      sb.append("StartDateTime:");
      if (this.StartDateTime == null) {
        sb.append("null");
      } else {
        sb.append(this.StartDateTime);
      }
      first = false;
    }
    if (isSetEndDateTime()) {
      if (!first) sb.append(", ");
      sb.append("EndDateTime:");
      if (this.EndDateTime == null) {
        sb.append("null");
      } else {
        sb.append(this.EndDateTime);
      }
      first = false;
    }
    if (isSetIsEstimated()) {
      if (!first) sb.append(", ");
      sb.append("IsEstimated:");
      sb.append(this.IsEstimated);
      first = false;
    }
    if (isSetGroundPrice()) {
      if (!first) sb.append(", ");
      sb.append("GroundPrice:");
      if (this.GroundPrice == null) {
        sb.append("null");
      } else {
        sb.append(this.GroundPrice);
      }
      first = false;
    }
    if (isSetPickupDateTime()) {
      if (!first) sb.append(", ");
      sb.append("PickupDateTime:");
      if (this.PickupDateTime == null) {
        sb.append("null");
      } else {
        sb.append(this.PickupDateTime);
      }
      first = false;
    }
    if (isSetDropoffDateTime()) {
      if (!first) sb.append(", ");
      sb.append("DropoffDateTime:");
      if (this.DropoffDateTime == null) {
        sb.append("null");
      } else {
        sb.append(this.DropoffDateTime);
      }
      first = false;
    }
    if (isSetSupplierName()) {
      if (!first) sb.append(", ");
      sb.append("SupplierName:");
      if (this.SupplierName == null) {
        sb.append("null");
      } else {
        sb.append(this.SupplierName);
      }
      first = false;
    }
    if (isSetVehiculeType()) {
      if (!first) sb.append(", ");
      sb.append("VehiculeType:");
      if (this.VehiculeType == null) {
        sb.append("null");
      } else {
        sb.append(this.VehiculeType);
      }
      first = false;
    }
    if (isSetGroundRate()) {
      if (!first) sb.append(", ");
      sb.append("GroundRate:");
      if (this.GroundRate == null) {
        sb.append("null");
      } else {
        // The enum appears by its constant name, not by its wire number.
        sb.append(this.GroundRate);
      }
      first = false;
    }
    // An instance with nothing set prints as "GroundServiceInfo()".
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so there is nothing to check. read calls this after parsing and write
   * calls it before emitting.
   */
  public void validate() throws TException {
    // no required fields to check
  }

  /**
   * Java serialization hook. The object is written in Thrift compact encoding straight onto the
   * ObjectOutputStream rather than through default field serialization.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // Protocol failures are wrapped in IOException, because the serialization hook may only
      // throw IOException.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the isset vector has to be created here
      __isset_bit_vector = new BitSet(1);
      // The initial size of 1 is only a hint; the BitSet grows when read sets bits 1 to 3.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      // A TException from parsing is rethrown as an IOException, mirroring writeObject.
      throw new java.io.IOException(te);
    }
  }

}
