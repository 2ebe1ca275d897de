/*
 * Holds the parameters of a transport search request and converts them to and from the Thrift wire
 * format. The parameters are two LocationRef endpoints, departure and return date strings, two
 * optional int time windows and two flags. The object fields count as set when non-null, while the
 * four primitive fields record presence in a BitSet; the isSet methods, equals, compareTo, write
 * and toString all consult that presence. read fills fields from a TProtocol by field id and then
 * calls validate, and write calls validate before emitting anything, so a struct missing any of
 * its six required fields can be neither read nor written. Java serialization is routed through
 * the same read and write using the compact protocol.
 */
package com.albenex.openkds.frontend.shared.transport;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * A request to start a transport search.
 */
public class StartTransportSearchRequest implements org.apache.thrift.TBase<StartTransportSearchRequest, StartTransportSearchRequest._Fields>, java.io.Serializable, Cloneable   {
  /**
   * Struct name passed to writeStructBegin when this request is written.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("StartTransportSearchRequest");

  /**
   * Each descriptor pairs a field's wire name with its Thrift type and id. write emits these, and
   * read only takes a value whose id and type match the ones here (ids 1 to 8); any other
   * combination is skipped.
   */
  private static final org.apache.thrift.protocol.TField DEPARTURE_LOCATION_FIELD_DESC = new org.apache.thrift.protocol.TField("DepartureLocation", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  private static final org.apache.thrift.protocol.TField ARRIVAL_LOCATION_FIELD_DESC = new org.apache.thrift.protocol.TField("ArrivalLocation", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField DEPARTURE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("DepartureDate", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField DEPARTURE_TIME_WINDOW_FIELD_DESC = new org.apache.thrift.protocol.TField("DepartureTimeWindow", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField RETURN_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("ReturnDate", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField RETURN_TIME_WINDOW_FIELD_DESC = new org.apache.thrift.protocol.TField("ReturnTimeWindow", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField IS_ROUND_TRIP_FIELD_DESC = new org.apache.thrift.protocol.TField("IsRoundTrip", org.apache.thrift.protocol.TType.BOOL, (short)7);
  private static final org.apache.thrift.protocol.TField SEARCH_PRICES_FIELD_DESC = new org.apache.thrift.protocol.TField("SearchPrices", org.apache.thrift.protocol.TType.BOOL, (short)8);

  /**
   * The LocationRef and String fields have no isset bit: null means unset, so assigning null
   * through any setter is the same as unsetting the field.
   */
  private LocationRef DepartureLocation; // required
  private LocationRef ArrivalLocation; // required
  private String DepartureDate; // required
  /**
   * Primitive field, so 0 cannot signal absence; presence is kept in bit 0 of __isset_bit_vector
   * and only counts when that bit is on.
   */
  private int DepartureTimeWindow; // optional
  private String ReturnDate; // required
  /**
   * Presence kept in bit 1 of __isset_bit_vector; like DepartureTimeWindow, it is optional and
   * validate does not require it.
   */
  private int ReturnTimeWindow; // optional
  /**
   * The two booleans are required and use bits 2 and 3, because false is both the default and a
   * real value.
   */
  private boolean IsRoundTrip; // required
  private boolean SearchPrices; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant ties a Thrift field id to its wire name; the ids must stay equal to those in
     * the field descriptors and the read switch, or fields would be mapped to the wrong member.
     */
    DEPARTURE_LOCATION((short)1, "DepartureLocation"),
    ARRIVAL_LOCATION((short)2, "ArrivalLocation"),
    DEPARTURE_DATE((short)3, "DepartureDate"),
    DEPARTURE_TIME_WINDOW((short)4, "DepartureTimeWindow"),
    RETURN_DATE((short)5, "ReturnDate"),
    RETURN_TIME_WINDOW((short)6, "ReturnTimeWindow"),
    IS_ROUND_TRIP((short)7, "IsRoundTrip"),
    SEARCH_PRICES((short)8, "SearchPrices");

    /**
     * Keyed by wire name, not by constant name, so findByName("DepartureLocation") finds
     * DEPARTURE_LOCATION while findByName("DEPARTURE_LOCATION") returns null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Filled once during class initialization with every constant, so lookups need no locking
      // afterwards.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a raw wire id to its constant, for example 4 gives DEPARTURE_TIME_WINDOW; ids outside
      // 1 to 8, such as 0 or 9, fall to default and yield null.
      switch(fieldId) {
        case 1: // DEPARTURE_LOCATION
          return DEPARTURE_LOCATION;
        case 2: // ARRIVAL_LOCATION
          return ARRIVAL_LOCATION;
        case 3: // DEPARTURE_DATE
          return DEPARTURE_DATE;
        case 4: // DEPARTURE_TIME_WINDOW
          return DEPARTURE_TIME_WINDOW;
        case 5: // RETURN_DATE
          return RETURN_DATE;
        case 6: // RETURN_TIME_WINDOW
          return RETURN_TIME_WINDOW;
        case 7: // IS_ROUND_TRIP
          return IS_ROUND_TRIP;
        case 8: // SEARCH_PRICES
          return SEARCH_PRICES;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Turns the null from findByThriftId into an exception, so callers never receive a null
      // constant.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Set once in the constructor and returned unchanged by getThriftFieldId and getFieldName.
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
  private static final int __DEPARTURETIMEWINDOW_ISSET_ID = 0;
  private static final int __RETURNTIMEWINDOW_ISSET_ID = 1;
  private static final int __ISROUNDTRIP_ISSET_ID = 2;
  private static final int __SEARCHPRICES_ISSET_ID = 3;
  /**
   * Four bits, indices 0 to 3, one per primitive field; a bit is true once that field has been
   * assigned through its setter, a constructor or read, and false after unset or clear.
   */
  private BitSet __isset_bit_vector = new BitSet(4);

  /**
   * Per-field requirement and type information; the six REQUIRED entries match the checks in
   * validate, and the two I32 windows are marked OPTIONAL.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DEPARTURE_LOCATION, new org.apache.thrift.meta_data.FieldMetaData("DepartureLocation", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, LocationRef.class)));
    tmpMap.put(_Fields.ARRIVAL_LOCATION, new org.apache.thrift.meta_data.FieldMetaData("ArrivalLocation", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, LocationRef.class)));
    // The "DateTime" name is recorded only as metadata; on the wire the value is a plain STRING,
    // and the code here does not check its format.
    tmpMap.put(_Fields.DEPARTURE_DATE, new org.apache.thrift.meta_data.FieldMetaData("DepartureDate", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "DateTime")));
    tmpMap.put(_Fields.DEPARTURE_TIME_WINDOW, new org.apache.thrift.meta_data.FieldMetaData("DepartureTimeWindow", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RETURN_DATE, new org.apache.thrift.meta_data.FieldMetaData("ReturnDate", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "DateTime")));
    tmpMap.put(_Fields.RETURN_TIME_WINDOW, new org.apache.thrift.meta_data.FieldMetaData("ReturnTimeWindow", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.IS_ROUND_TRIP, new org.apache.thrift.meta_data.FieldMetaData("IsRoundTrip", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.SEARCH_PRICES, new org.apache.thrift.meta_data.FieldMetaData("SearchPrices", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    // Wrapped as unmodifiable so callers reading the public map cannot alter it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map with Thrift's global metadata registry under this class, so code holding
    // only the class can look up its field descriptions.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(StartTransportSearchRequest.class, metaDataMap);
  }

  /**
   * Leaves every field unset: objects are null and all four bits are clear, so validate fails
   * until the six required fields are assigned.
   */
  public StartTransportSearchRequest() {
  }

  /**
   * Takes exactly the six required fields; both time windows stay unset and are therefore left out
   * by write until their setters are called.
   */
  public StartTransportSearchRequest(
    LocationRef DepartureLocation,
    LocationRef ArrivalLocation,
    String DepartureDate,
    String ReturnDate,
    boolean IsRoundTrip,
    boolean SearchPrices)
  {
    this();
    this.DepartureLocation = DepartureLocation;
    this.ArrivalLocation = ArrivalLocation;
    this.DepartureDate = DepartureDate;
    this.ReturnDate = ReturnDate;
    this.IsRoundTrip = IsRoundTrip;
    // The boolean must be flagged explicitly, since only its bit tells a deliberate false apart
    // from the default.
    setIsRoundTripIsSet(true);
    this.SearchPrices = SearchPrices;
    setSearchPricesIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StartTransportSearchRequest(StartTransportSearchRequest other) {
    // Copies presence bits first: clear, then OR with the source's bits, gives an exact copy of
    // the other object's flags.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetDepartureLocation()) {
      // Each LocationRef is rebuilt through its own copy constructor, so the copy does not share
      // these instances with the source.
      this.DepartureLocation = new LocationRef(other.DepartureLocation);
    }
    if (other.isSetArrivalLocation()) {
      this.ArrivalLocation = new LocationRef(other.ArrivalLocation);
    }
    if (other.isSetDepartureDate()) {
      // Strings are immutable, so sharing the reference is enough.
      this.DepartureDate = other.DepartureDate;
    }
    // Primitives are copied whatever their bits say; the bits copied above decide whether these
    // values count as set.
    this.DepartureTimeWindow = other.DepartureTimeWindow;
    if (other.isSetReturnDate()) {
      this.ReturnDate = other.ReturnDate;
    }
    this.ReturnTimeWindow = other.ReturnTimeWindow;
    this.IsRoundTrip = other.IsRoundTrip;
    this.SearchPrices = other.SearchPrices;
  }

  /**
   * Delegates to the copy constructor, so the result has the same presence flags and separate
   * LocationRef instances.
   */
  public StartTransportSearchRequest deepCopy() {
    return new StartTransportSearchRequest(this);
  }

  /**
   * Resets every field to the state of the no-arg constructor: objects null, all bits cleared and
   * primitives zeroed, so a cleared struct equals a new one.
   */
  public void clear() {
    this.DepartureLocation = null;
    this.ArrivalLocation = null;
    this.DepartureDate = null;
    setDepartureTimeWindowIsSet(false);
    this.DepartureTimeWindow = 0;
    this.ReturnDate = null;
    setReturnTimeWindowIsSet(false);
    this.ReturnTimeWindow = 0;
    setIsRoundTripIsSet(false);
    this.IsRoundTrip = false;
    setSearchPricesIsSet(false);
    this.SearchPrices = false;
  }

  public LocationRef getDepartureLocation() {
    return this.DepartureLocation;
  }

  /**
   * Passing null here leaves the field unset, which validate and write treat as missing.
   */
  public void setDepartureLocation(LocationRef DepartureLocation) {
    this.DepartureLocation = DepartureLocation;
  }

  public void unsetDepartureLocation() {
    this.DepartureLocation = null;
  }

  /** Returns true if field DepartureLocation is set (has been assigned a value) and false otherwise */
  public boolean isSetDepartureLocation() {
    return this.DepartureLocation != null;
  }

  /**
   * Only false has an effect, nulling the field; true cannot mark an object field as set without a
   * value, so it does nothing.
   */
  public void setDepartureLocationIsSet(boolean value) {
    if (!value) {
      this.DepartureLocation = null;
    }
  }

  public LocationRef getArrivalLocation() {
    return this.ArrivalLocation;
  }

  public void setArrivalLocation(LocationRef ArrivalLocation) {
    this.ArrivalLocation = ArrivalLocation;
  }

  public void unsetArrivalLocation() {
    this.ArrivalLocation = null;
  }

  /** Returns true if field ArrivalLocation is set (has been assigned a value) and false otherwise */
  public boolean isSetArrivalLocation() {
    return this.ArrivalLocation != null;
  }

  public void setArrivalLocationIsSet(boolean value) {
    if (!value) {
      this.ArrivalLocation = null;
    }
  }

  public String getDepartureDate() {
    return this.DepartureDate;
  }

  public void setDepartureDate(String DepartureDate) {
    this.DepartureDate = DepartureDate;
  }

  public void unsetDepartureDate() {
    this.DepartureDate = null;
  }

  /** Returns true if field DepartureDate is set (has been assigned a value) and false otherwise */
  public boolean isSetDepartureDate() {
    return this.DepartureDate != null;
  }

  public void setDepartureDateIsSet(boolean value) {
    if (!value) {
      this.DepartureDate = null;
    }
  }

  public int getDepartureTimeWindow() {
    return this.DepartureTimeWindow;
  }

  /**
   * Stores the value and sets its bit in one step, so even 0 is then written and compared.
   */
  public void setDepartureTimeWindow(int DepartureTimeWindow) {
    this.DepartureTimeWindow = DepartureTimeWindow;
    setDepartureTimeWindowIsSet(true);
  }

  /**
   * Clears only the bit and leaves the stored int in place: after setDepartureTimeWindow(30) and
   * then this call, the getter still returns 30, but isSet is false and write omits the field.
   */
  public void unsetDepartureTimeWindow() {
    __isset_bit_vector.clear(__DEPARTURETIMEWINDOW_ISSET_ID);
  }

  /** Returns true if field DepartureTimeWindow is set (has been assigned a value) and false otherwise */
  public boolean isSetDepartureTimeWindow() {
    // Reads bit 0 rather than the value, since any int, including 0, may be a real window.
    return __isset_bit_vector.get(__DEPARTURETIMEWINDOW_ISSET_ID);
  }

  public void setDepartureTimeWindowIsSet(boolean value) {
    __isset_bit_vector.set(__DEPARTURETIMEWINDOW_ISSET_ID, value);
  }

  /**
   * May return null when the field is unset; validate rejects that state before any read or write
   * completes.
   */
  public String getReturnDate() {
    return this.ReturnDate;
  }

  public void setReturnDate(String ReturnDate) {
    this.ReturnDate = ReturnDate;
  }

  public void unsetReturnDate() {
    this.ReturnDate = null;
  }

  /** Returns true if field ReturnDate is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnDate() {
    return this.ReturnDate != null;
  }

  public void setReturnDateIsSet(boolean value) {
    if (!value) {
      this.ReturnDate = null;
    }
  }

  public int getReturnTimeWindow() {
    return this.ReturnTimeWindow;
  }

  /**
   * Same pattern as setDepartureTimeWindow, using bit 1.
   */
  public void setReturnTimeWindow(int ReturnTimeWindow) {
    this.ReturnTimeWindow = ReturnTimeWindow;
    setReturnTimeWindowIsSet(true);
  }

  /**
   * As with the departure window, the getter keeps returning the old value after this call.
   */
  public void unsetReturnTimeWindow() {
    __isset_bit_vector.clear(__RETURNTIMEWINDOW_ISSET_ID);
  }

  /** Returns true if field ReturnTimeWindow is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnTimeWindow() {
    return __isset_bit_vector.get(__RETURNTIMEWINDOW_ISSET_ID);
  }

  public void setReturnTimeWindowIsSet(boolean value) {
    __isset_bit_vector.set(__RETURNTIMEWINDOW_ISSET_ID, value);
  }

  /**
   * Returns false both when the flag was set to false and when it was never set; isSetIsRoundTrip
   * tells these apart.
   */
  public boolean isIsRoundTrip() {
    return this.IsRoundTrip;
  }

  /**
   * Sets the value and bit 2 together, so the field passes validate afterwards.
   */
  public void setIsRoundTrip(boolean IsRoundTrip) {
    this.IsRoundTrip = IsRoundTrip;
    setIsRoundTripIsSet(true);
  }

  public void unsetIsRoundTrip() {
    __isset_bit_vector.clear(__ISROUNDTRIP_ISSET_ID);
  }

  /** Returns true if field IsRoundTrip is set (has been assigned a value) and false otherwise */
  public boolean isSetIsRoundTrip() {
    return __isset_bit_vector.get(__ISROUNDTRIP_ISSET_ID);
  }

  public void setIsRoundTripIsSet(boolean value) {
    __isset_bit_vector.set(__ISROUNDTRIP_ISSET_ID, value);
  }

  public boolean isSearchPrices() {
    return this.SearchPrices;
  }

  /**
   * Sets the value and bit 3 together.
   */
  public void setSearchPrices(boolean SearchPrices) {
    this.SearchPrices = SearchPrices;
    setSearchPricesIsSet(true);
  }

  /**
   * Clearing this bit makes validate fail, because the field is required.
   */
  public void unsetSearchPrices() {
    __isset_bit_vector.clear(__SEARCHPRICES_ISSET_ID);
  }

  /** Returns true if field SearchPrices is set (has been assigned a value) and false otherwise */
  public boolean isSetSearchPrices() {
    return __isset_bit_vector.get(__SEARCHPRICES_ISSET_ID);
  }

  public void setSearchPricesIsSet(boolean value) {
    __isset_bit_vector.set(__SEARCHPRICES_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null routes to the unset method and any other value is cast
   * to the field's type, so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DEPARTURE_LOCATION:
      if (value == null) {
        unsetDepartureLocation();
      } else {
        setDepartureLocation((LocationRef)value);
      }
      break;

    case ARRIVAL_LOCATION:
      if (value == null) {
        unsetArrivalLocation();
      } else {
        setArrivalLocation((LocationRef)value);
      }
      break;

    case DEPARTURE_DATE:
      if (value == null) {
        unsetDepartureDate();
      } else {
        setDepartureDate((String)value);
      }
      break;

    case DEPARTURE_TIME_WINDOW:
      if (value == null) {
        unsetDepartureTimeWindow();
      } else {
        // The Integer is unboxed to int before the typed setter runs, which also sets the presence
        // bit.
        setDepartureTimeWindow((Integer)value);
      }
      break;

    case RETURN_DATE:
      if (value == null) {
        unsetReturnDate();
      } else {
        setReturnDate((String)value);
      }
      break;

    case RETURN_TIME_WINDOW:
      if (value == null) {
        unsetReturnTimeWindow();
      } else {
        setReturnTimeWindow((Integer)value);
      }
      break;

    case IS_ROUND_TRIP:
      if (value == null) {
        unsetIsRoundTrip();
      } else {
        // The Boolean is unboxed and passed to setIsRoundTrip, which sets bit 2.
        setIsRoundTrip((Boolean)value);
      }
      break;

    case SEARCH_PRICES:
      if (value == null) {
        unsetSearchPrices();
      } else {
        setSearchPrices((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns primitives boxed, and returns them even when unset, so an unset window yields Integer
   * 0 here; use isSet to tell presence apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DEPARTURE_LOCATION:
      return getDepartureLocation();

    case ARRIVAL_LOCATION:
      return getArrivalLocation();

    case DEPARTURE_DATE:
      return getDepartureDate();

    case DEPARTURE_TIME_WINDOW:
      return Integer.valueOf(getDepartureTimeWindow());

    case RETURN_DATE:
      return getReturnDate();

    case RETURN_TIME_WINDOW:
      return Integer.valueOf(getReturnTimeWindow());

    case IS_ROUND_TRIP:
      return Boolean.valueOf(isIsRoundTrip());

    case SEARCH_PRICES:
      return Boolean.valueOf(isSearchPrices());

    }
    // Unreachable for a non-null constant, because every constant returns in the switch; a null
    // field instead makes the enum switch throw NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, before the switch would dereference it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DEPARTURE_LOCATION:
      return isSetDepartureLocation();
    case ARRIVAL_LOCATION:
      return isSetArrivalLocation();
    case DEPARTURE_DATE:
      return isSetDepartureDate();
    case DEPARTURE_TIME_WINDOW:
      return isSetDepartureTimeWindow();
    case RETURN_DATE:
      return isSetReturnDate();
    case RETURN_TIME_WINDOW:
      return isSetReturnTimeWindow();
    case IS_ROUND_TRIP:
      return isSetIsRoundTrip();
    case SEARCH_PRICES:
      return isSetSearchPrices();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object; anything that is not this type, or null, is unequal without comparing
    // fields.
    if (that == null)
      return false;
    if (that instanceof StartTransportSearchRequest)
      return this.equals((StartTransportSearchRequest)that);
    return false;
  }

  public boolean equals(StartTransportSearchRequest that) {
    if (that == null)
      return false;

    // For each field, both sides must agree on presence; values are compared only when both are
    // present, so two structs with the same field unset are equal whatever else they hold.
    boolean this_present_DepartureLocation = true && this.isSetDepartureLocation();
    boolean that_present_DepartureLocation = true && that.isSetDepartureLocation();
    if (this_present_DepartureLocation || that_present_DepartureLocation) {
      if (!(this_present_DepartureLocation && that_present_DepartureLocation))
        return false;
      // Delegates to LocationRef.equals for the nested struct's own comparison.
      if (!this.DepartureLocation.equals(that.DepartureLocation))
        return false;
    }

    boolean this_present_ArrivalLocation = true && this.isSetArrivalLocation();
    boolean that_present_ArrivalLocation = true && that.isSetArrivalLocation();
    if (this_present_ArrivalLocation || that_present_ArrivalLocation) {
      if (!(this_present_ArrivalLocation && that_present_ArrivalLocation))
        return false;
      if (!this.ArrivalLocation.equals(that.ArrivalLocation))
        return false;
    }

    boolean this_present_DepartureDate = true && this.isSetDepartureDate();
    boolean that_present_DepartureDate = true && that.isSetDepartureDate();
    if (this_present_DepartureDate || that_present_DepartureDate) {
      if (!(this_present_DepartureDate && that_present_DepartureDate))
        return false;
      if (!this.DepartureDate.equals(that.DepartureDate))
        return false;
    }

    // Uses the isset bits, so an unset window with a stale value, such as 30 left after unset,
    // still equals another unset window holding 0.
    boolean this_present_DepartureTimeWindow = true && this.isSetDepartureTimeWindow();
    boolean that_present_DepartureTimeWindow = true && that.isSetDepartureTimeWindow();
    if (this_present_DepartureTimeWindow || that_present_DepartureTimeWindow) {
      if (!(this_present_DepartureTimeWindow && that_present_DepartureTimeWindow))
        return false;
      if (this.DepartureTimeWindow != that.DepartureTimeWindow)
        return false;
    }

    boolean this_present_ReturnDate = true && this.isSetReturnDate();
    boolean that_present_ReturnDate = true && that.isSetReturnDate();
    if (this_present_ReturnDate || that_present_ReturnDate) {
      if (!(this_present_ReturnDate && that_present_ReturnDate))
        return false;
      if (!this.ReturnDate.equals(that.ReturnDate))
        return false;
    }

    boolean this_present_ReturnTimeWindow = true && this.isSetReturnTimeWindow();
    boolean that_present_ReturnTimeWindow = true && that.isSetReturnTimeWindow();
    if (this_present_ReturnTimeWindow || that_present_ReturnTimeWindow) {
      if (!(this_present_ReturnTimeWindow && that_present_ReturnTimeWindow))
        return false;
      if (this.ReturnTimeWindow != that.ReturnTimeWindow)
        return false;
    }

    // Presence is fixed to true for both booleans, so they are compared by value even when their
    // bits are clear.
    boolean this_present_IsRoundTrip = true;
    boolean that_present_IsRoundTrip = true;
    if (this_present_IsRoundTrip || that_present_IsRoundTrip) {
      if (!(this_present_IsRoundTrip && that_present_IsRoundTrip))
        return false;
      if (this.IsRoundTrip != that.IsRoundTrip)
        return false;
    }

    boolean this_present_SearchPrices = true;
    boolean that_present_SearchPrices = true;
    if (this_present_SearchPrices || that_present_SearchPrices) {
      if (!(this_present_SearchPrices && that_present_SearchPrices))
        return false;
      if (this.SearchPrices != that.SearchPrices)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 for every instance, so any two equal structs always share a hash code.
    return 0;
  }

  /**
   * Orders first by class name when classes differ, then field by field in id order; the first
   * difference decides the result.
   */
  public int compareTo(StartTransportSearchRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    StartTransportSearchRequest typedOther = (StartTransportSearchRequest)other;

    // Boolean false sorts before true, so a struct with a field unset sorts before one with it
    // set; for example, unset versus set gives false.compareTo(true), which is negative.
    lastComparison = Boolean.valueOf(isSetDepartureLocation()).compareTo(typedOther.isSetDepartureLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartureLocation()) {
      // Values are compared only when both sides have the field set, since the presence comparison
      // above has already returned otherwise.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.DepartureLocation, typedOther.DepartureLocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArrivalLocation()).compareTo(typedOther.isSetArrivalLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArrivalLocation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ArrivalLocation, typedOther.ArrivalLocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepartureDate()).compareTo(typedOther.isSetDepartureDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartureDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.DepartureDate, typedOther.DepartureDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepartureTimeWindow()).compareTo(typedOther.isSetDepartureTimeWindow());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartureTimeWindow()) {
      // TBaseHelper compares the int values; a stale value kept after unset is never reached,
      // because the bit check above guards this comparison.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.DepartureTimeWindow, typedOther.DepartureTimeWindow);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnDate()).compareTo(typedOther.isSetReturnDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ReturnDate, typedOther.ReturnDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnTimeWindow()).compareTo(typedOther.isSetReturnTimeWindow());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnTimeWindow()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ReturnTimeWindow, typedOther.ReturnTimeWindow);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsRoundTrip()).compareTo(typedOther.isSetIsRoundTrip());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsRoundTrip()) {
      // Unlike equals, the booleans here are compared only when their bits are set.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.IsRoundTrip, typedOther.IsRoundTrip);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSearchPrices()).compareTo(typedOther.isSetSearchPrices());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchPrices()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.SearchPrices, typedOther.SearchPrices);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field matched in both presence and value.
    return 0;
  }

  /**
   * Used by Thrift code that holds only a numeric id; returns null for an unknown id, as
   * findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields in whatever order they arrive until STOP. Fields absent from the stream keep
   * their current values, because nothing is cleared first.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // STOP marks the end of the struct's field list; the loop has no other exit apart from
      // exceptions thrown by the protocol.
      if (field.type == org.apache.thrift.protocol.TType.STOP) { 
        break;
      }
      // Dispatches on the numeric id; a matching id with an unexpected wire type is skipped
      // instead of being read as the wrong type.
      switch (field.id) {
        case 1: // DEPARTURE_LOCATION
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            // A fresh LocationRef replaces any existing one and then reads its own nested struct
            // from the same protocol.
            this.DepartureLocation = new LocationRef();
            this.DepartureLocation.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // ARRIVAL_LOCATION
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            this.ArrivalLocation = new LocationRef();
            this.ArrivalLocation.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // DEPARTURE_DATE
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.DepartureDate = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // DEPARTURE_TIME_WINDOW
          if (field.type == org.apache.thrift.protocol.TType.I32) {
            // Sets the presence bit, so a window received on the wire counts as set even when its
            // value is 0.
            this.DepartureTimeWindow = iprot.readI32();
            setDepartureTimeWindowIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // RETURN_DATE
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.ReturnDate = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // RETURN_TIME_WINDOW
          if (field.type == org.apache.thrift.protocol.TType.I32) {
            this.ReturnTimeWindow = iprot.readI32();
            setReturnTimeWindowIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // IS_ROUND_TRIP
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            // Sets bit 2, which validate checks once the struct has been fully read.
            this.IsRoundTrip = iprot.readBool();
            setIsRoundTripIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // SEARCH_PRICES
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            this.SearchPrices = iprot.readBool();
            setSearchPricesIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Ids this struct does not know are skipped by type, so data with extra fields can still
        // be read.
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs after the whole struct is consumed, so a stream lacking a required field, such as
    // ReturnDate, fails with TProtocolException and leaves this object partly filled.
    validate();
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Validation comes before writeStructBegin, so a struct missing a required field throws
    // without writing any bytes.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // The null checks mirror presence; after validate passes, the four required object fields are
    // known to be non-null and are always written.
    if (this.DepartureLocation != null) {
      oprot.writeFieldBegin(DEPARTURE_LOCATION_FIELD_DESC);
      this.DepartureLocation.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.ArrivalLocation != null) {
      oprot.writeFieldBegin(ARRIVAL_LOCATION_FIELD_DESC);
      this.ArrivalLocation.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.DepartureDate != null) {
      oprot.writeFieldBegin(DEPARTURE_DATE_FIELD_DESC);
      oprot.writeString(this.DepartureDate);
      oprot.writeFieldEnd();
    }
    // Optional windows are written only when their bits are set; an unset window, even with a
    // value left over, is omitted.
    if (isSetDepartureTimeWindow()) {
      oprot.writeFieldBegin(DEPARTURE_TIME_WINDOW_FIELD_DESC);
      oprot.writeI32(this.DepartureTimeWindow);
      oprot.writeFieldEnd();
    }
    if (this.ReturnDate != null) {
      oprot.writeFieldBegin(RETURN_DATE_FIELD_DESC);
      oprot.writeString(this.ReturnDate);
      oprot.writeFieldEnd();
    }
    if (isSetReturnTimeWindow()) {
      oprot.writeFieldBegin(RETURN_TIME_WINDOW_FIELD_DESC);
      oprot.writeI32(this.ReturnTimeWindow);
      oprot.writeFieldEnd();
    }
    // Both booleans are written unconditionally; validate has already ensured that their bits are
    // set.
    oprot.writeFieldBegin(IS_ROUND_TRIP_FIELD_DESC);
    oprot.writeBool(this.IsRoundTrip);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(SEARCH_PRICES_FIELD_DESC);
    oprot.writeBool(this.SearchPrices);
    oprot.writeFieldEnd();
    // The STOP marker ends the field list and is what read's loop waits for.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Builds a text form listing the fields in id order, with "null" for missing objects and
    // leaving out unset time windows.
    StringBuilder sb = new StringBuilder("StartTransportSearchRequest(");
    boolean first = true;

    sb.append("DepartureLocation:");
    if (this.DepartureLocation == null) {
      sb.append("null");
    } else {
      sb.append(this.DepartureLocation);
    }
    // From here on first is false, so every later field, including optional ones that are present,
    // is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("ArrivalLocation:");
    if (this.ArrivalLocation == null) {
      sb.append("null");
    } else {
      sb.append(this.ArrivalLocation);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("DepartureDate:");
    if (this.DepartureDate == null) {
      sb.append("null");
    } else {
      sb.append(this.DepartureDate);
    }
    first = false;
    // An unset departure window is left out entirely rather than shown as 0.
    if (isSetDepartureTimeWindow()) {
      if (!first) sb.append(", ");
      sb.append("DepartureTimeWindow:");
      sb.append(this.DepartureTimeWindow);
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("ReturnDate:");
    if (this.ReturnDate == null) {
      sb.append("null");
    } else {
      sb.append(this.ReturnDate);
    }
    first = false;
    // The return window appears only when its bit is set, for example ", ReturnTimeWindow:2" after
    // the ReturnDate entry.
    if (isSetReturnTimeWindow()) {
      if (!first) sb.append(", ");
      sb.append("ReturnTimeWindow:");
      sb.append(this.ReturnTimeWindow);
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("IsRoundTrip:");
    sb.append(this.IsRoundTrip);
    first = false;
    if (!first) sb.append(", ");
    sb.append("SearchPrices:");
    sb.append(this.SearchPrices);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks the six required fields in id order and throws for the first one missing, including the
   * struct's toString in the message; the two optional time windows are not checked.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (!isSetDepartureLocation()) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'DepartureLocation' is unset! Struct:" + toString());
    }

    if (!isSetArrivalLocation()) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'ArrivalLocation' is unset! Struct:" + toString());
    }

    if (!isSetDepartureDate()) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'DepartureDate' is unset! Struct:" + toString());
    }

    if (!isSetReturnDate()) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'ReturnDate' is unset! Struct:" + toString());
    }

    // The booleans are checked through their bits, so a flag that was never assigned fails even
    // though its field reads false.
    if (!isSetIsRoundTrip()) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'IsRoundTrip' is unset! Struct:" + toString());
    }

    if (!isSetSearchPrices()) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'SearchPrices' is unset! Struct:" + toString());
    }

  }

  /**
   * Java serialization writes only the compact-protocol encoding of this struct, so write's
   * validation also applies here; a TException is wrapped in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Because writeObject stores only the Thrift encoding, the default field data is never read
      // back and the bit vector has to be rebuilt before read sets bits in it.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      // TException from read, including a failed validate, is wrapped in IOException so that
      // ObjectInputStream callers receive the usual serialization error.
      throw new java.io.IOException(te);
    }
  }

}
