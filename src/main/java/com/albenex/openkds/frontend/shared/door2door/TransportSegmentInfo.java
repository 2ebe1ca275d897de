/*
 * Holds one transport segment as a Thrift struct of nineteen optional fields and converts it to
 * and from any TProtocol. Dates and duration are strings, locations and companies are CodeName,
 * cabin class and fare type are enums, and price and the two restrictions are nested structs.
 * Object fields count as set when non-null, while the three primitive fields record presence in a
 * shared BitSet that setters, unset methods, clear, read and the copy constructor keep current.
 * read fills fields by numeric id, and write emits only set fields in ascending id order followed
 * by a stop marker. The _Fields enum maps ids and wire names to fields so generic code can reach
 * values through getFieldValue, setFieldValue and isSet, and Java serialization is routed through
 * the compact protocol.
 */
package com.albenex.openkds.frontend.shared.door2door;

import com.albenex.openkds.frontend.shared.CodeName;
import com.albenex.openkds.frontend.shared.Price;
import com.albenex.openkds.frontend.shared.transport.FareType;
import com.albenex.openkds.frontend.shared.transport.Restriction;
import com.albenex.openkds.frontend.shared.transport.TransportClass;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances are mutable. Setters store the caller's references and getters return the stored ones,
 * so a nested CodeName, Price or Restriction changed through a getter also changes what equals,
 * compareTo and write see on this struct.
 */
public class TransportSegmentInfo implements org.apache.thrift.TBase<TransportSegmentInfo, TransportSegmentInfo._Fields>, java.io.Serializable, Cloneable {
  /**
   * Passed to writeStructBegin at the start of every write; it carries the struct name only, while
   * field identity on the wire comes from the numeric ids below.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TransportSegmentInfo");

  /**
   * Each descriptor pairs a wire name with a type code and the numeric id that write emits. read
   * matches incoming fields on the id and type, not the name, so an id changed here must also
   * change in _Fields and in the read switch, or written data will no longer read back into the
   * same field.
   */
  private static final org.apache.thrift.protocol.TField DEPARTURE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("DepartureDate", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField DEPARTURE_LOCATION_FIELD_DESC = new org.apache.thrift.protocol.TField("DepartureLocation", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  private static final org.apache.thrift.protocol.TField ARRIVAL_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("ArrivalDate", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField ARRIVAL_LOCATION_FIELD_DESC = new org.apache.thrift.protocol.TField("ArrivalLocation", org.apache.thrift.protocol.TType.STRUCT, (short)9);
  private static final org.apache.thrift.protocol.TField TRANSPORT_COMPANY_FIELD_DESC = new org.apache.thrift.protocol.TField("TransportCompany", org.apache.thrift.protocol.TType.STRUCT, (short)10);
  private static final org.apache.thrift.protocol.TField OPERATING_COMPANY_FIELD_DESC = new org.apache.thrift.protocol.TField("OperatingCompany", org.apache.thrift.protocol.TType.STRUCT, (short)11);
  /**
   * CabinClass travels as a 32-bit integer taken from the enum's getValue, not as the enum name,
   * and read turns it back with TransportClass.findByValue.
   */
  private static final org.apache.thrift.protocol.TField CABIN_CLASS_FIELD_DESC = new org.apache.thrift.protocol.TField("CabinClass", org.apache.thrift.protocol.TType.I32, (short)15);
  private static final org.apache.thrift.protocol.TField CABIN_CLASS_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("CabinClassName", org.apache.thrift.protocol.TType.STRING, (short)16);
  private static final org.apache.thrift.protocol.TField IS_IN_WAITING_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("IsInWaitingList", org.apache.thrift.protocol.TType.BOOL, (short)21);
  /**
   * Price has id 12, between OperatingCompany (11) and CabinClass (15), even though it is declared
   * after IsInWaitingList (21). Because write emits fields by ascending id, Price is written
   * before CabinClass.
   */
  private static final org.apache.thrift.protocol.TField PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("Price", org.apache.thrift.protocol.TType.STRUCT, (short)12);
  private static final org.apache.thrift.protocol.TField BOOKING_CLASS_FIELD_DESC = new org.apache.thrift.protocol.TField("BookingClass", org.apache.thrift.protocol.TType.STRING, (short)22);
  private static final org.apache.thrift.protocol.TField FARE_BASIS_FIELD_DESC = new org.apache.thrift.protocol.TField("FareBasis", org.apache.thrift.protocol.TType.STRING, (short)23);
  private static final org.apache.thrift.protocol.TField FARE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("FareType", org.apache.thrift.protocol.TType.I32, (short)26);
  private static final org.apache.thrift.protocol.TField FARE_LABEL_FIELD_DESC = new org.apache.thrift.protocol.TField("FareLabel", org.apache.thrift.protocol.TType.STRING, (short)27);
  private static final org.apache.thrift.protocol.TField SEGMENT_DURATION_FIELD_DESC = new org.apache.thrift.protocol.TField("SegmentDuration", org.apache.thrift.protocol.TType.STRING, (short)28);
  /**
   * IsRail (41) and CarbonEmission (42) are primitives, so their descriptors are used only when
   * the matching presence bit is on.
   */
  private static final org.apache.thrift.protocol.TField IS_RAIL_FIELD_DESC = new org.apache.thrift.protocol.TField("IsRail", org.apache.thrift.protocol.TType.BOOL, (short)41);
  private static final org.apache.thrift.protocol.TField CARBON_EMISSION_FIELD_DESC = new org.apache.thrift.protocol.TField("CarbonEmission", org.apache.thrift.protocol.TType.DOUBLE, (short)42);
  private static final org.apache.thrift.protocol.TField RESTRICTION_BEFORE_DEPARTURE_FIELD_DESC = new org.apache.thrift.protocol.TField("RestrictionBeforeDeparture", org.apache.thrift.protocol.TType.STRUCT, (short)46);
  private static final org.apache.thrift.protocol.TField RESTRICTION_AFTER_DEPARTURE_FIELD_DESC = new org.apache.thrift.protocol.TField("RestrictionAfterDeparture", org.apache.thrift.protocol.TType.STRUCT, (short)47);

  /**
   * Object-typed fields use null to mean "not set"; there is no separate flag for them. Assigning
   * null through a setter is therefore the same as calling the field's unset method.
   */
  private String DepartureDate;
  private CodeName DepartureLocation;
  private String ArrivalDate;
  private CodeName ArrivalLocation;
  private CodeName TransportCompany;
  private CodeName OperatingCompany;
  private TransportClass CabinClass;
  private String CabinClassName;
  /**
   * A primitive cannot hold null, so false here does not show whether the field was ever set.
   * Presence is kept in bit 0 of __isset_bit_vector instead, and every reader of presence (isSet,
   * equals, compareTo, write, toString) consults that bit.
   */
  private boolean IsInWaitingList;
  private Price Price;
  private String BookingClass;
  private String FareBasis;
  /**
   * Read from the wire with FareType.findByValue and written back with getValue. Like the other
   * object fields, it counts as set exactly when it is non-null.
   */
  private FareType fareType;
  private String FareLabel;
  private String SegmentDuration;
  /**
   * Presence of this flag is tracked by bit 1 of __isset_bit_vector, so a stored false and an
   * absent value can be told apart.
   */
  private boolean IsRail;
  /**
   * Defaults to 0.0 and tracks presence in bit 2, so a real emission of 0.0 differs from an unset
   * one only by that bit.
   */
  private double CarbonEmission;
  private Restriction RestrictionBeforeDeparture;
  private Restriction RestrictionAfterDeparture;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  @SuppressWarnings("all") public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the wire id and wire name for one field. The declaration order of the
     * constants also sets iteration order for EnumSet.allOf in the static block and for the
     * EnumMap behind metaDataMap.
     */
    DEPARTURE_DATE((short)2, "DepartureDate"),
    DEPARTURE_LOCATION((short)4, "DepartureLocation"),
    ARRIVAL_DATE((short)7, "ArrivalDate"),
    ARRIVAL_LOCATION((short)9, "ArrivalLocation"),
    TRANSPORT_COMPANY((short)10, "TransportCompany"),
    OPERATING_COMPANY((short)11, "OperatingCompany"),
    CABIN_CLASS((short)15, "CabinClass"),
    CABIN_CLASS_NAME((short)16, "CabinClassName"),
    IS_IN_WAITING_LIST((short)21, "IsInWaitingList"),
    PRICE((short)12, "Price"),
    BOOKING_CLASS((short)22, "BookingClass"),
    FARE_BASIS((short)23, "FareBasis"),
    FARE_TYPE((short)26, "FareType"),
    FARE_LABEL((short)27, "FareLabel"),
    SEGMENT_DURATION((short)28, "SegmentDuration"),
    IS_RAIL((short)41, "IsRail"),
    CARBON_EMISSION((short)42, "CarbonEmission"),
    RESTRICTION_BEFORE_DEPARTURE((short)46, "RestrictionBeforeDeparture"),
    RESTRICTION_AFTER_DEPARTURE((short)47, "RestrictionAfterDeparture");

    /**
     * Filled once from the static block and only read afterwards. Keys are the exact wire names,
     * so findByName("DepartureDate") returns DEPARTURE_DATE while "departureDate" returns null,
     * because HashMap lookups are case-sensitive.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Runs once at class initialisation, after every constant exists, and registers each
      // constant under its wire name. Two constants with the same name would leave only the later
      // one reachable.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. For example, 21 yields IS_IN_WAITING_LIST and 3 falls to
      // the default and yields null. Callers such as fieldForId must therefore handle null for ids
      // this struct does not define.
      switch(fieldId) {
        case 2: // DEPARTURE_DATE
          return DEPARTURE_DATE;
        case 4: // DEPARTURE_LOCATION
          return DEPARTURE_LOCATION;
        case 7: // ARRIVAL_DATE
          return ARRIVAL_DATE;
        case 9: // ARRIVAL_LOCATION
          return ARRIVAL_LOCATION;
        case 10: // TRANSPORT_COMPANY
          return TRANSPORT_COMPANY;
        case 11: // OPERATING_COMPANY
          return OPERATING_COMPANY;
        case 15: // CABIN_CLASS
          return CABIN_CLASS;
        case 16: // CABIN_CLASS_NAME
          return CABIN_CLASS_NAME;
        case 21: // IS_IN_WAITING_LIST
          return IS_IN_WAITING_LIST;
        case 12: // PRICE
          return PRICE;
        case 22: // BOOKING_CLASS
          return BOOKING_CLASS;
        case 23: // FARE_BASIS
          return FARE_BASIS;
        case 26: // FARE_TYPE
          return FARE_TYPE;
        case 27: // FARE_LABEL
          return FARE_LABEL;
        case 28: // SEGMENT_DURATION
          return SEGMENT_DURATION;
        case 41: // IS_RAIL
          return IS_RAIL;
        case 42: // CARBON_EMISSION
          return CARBON_EMISSION;
        case 46: // RESTRICTION_BEFORE_DEPARTURE
          return RESTRICTION_BEFORE_DEPARTURE;
        case 47: // RESTRICTION_AFTER_DEPARTURE
          return RESTRICTION_AFTER_DEPARTURE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lenient lookup for callers that treat an unknown id as an error. For example,
      // findByThriftIdOrThrow(3) throws IllegalArgumentException with the message "Field 3 doesn't
      // exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null both for unknown names and for a null name, since no entry in byName is
      // stored under a null key.
      return byName.get(name);
    }

    /**
     * Set once per constant in the enum constructor and never changed, so getThriftFieldId and
     * getFieldName always return the values listed with the constant.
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
  private static final int __ISINWAITINGLIST_ISSET_ID = 0;
  /**
   * Each primitive field owns one distinct index in __isset_bit_vector: IsInWaitingList 0, IsRail
   * 1, CarbonEmission 2. Giving two fields the same index would make setting or unsetting one
   * change the reported presence of the other.
   */
  private static final int __ISRAIL_ISSET_ID = 1;
  private static final int __CARBONEMISSION_ISSET_ID = 2;
  /**
   * Sized for the three indices above. It is replaced in readObject and overwritten by the copy
   * constructor, and only the bit-based set, unset and IsSet methods change individual bits.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  /**
   * Field metadata keyed by _Fields, exposed for reflection-style code that needs each field's
   * name, requirement and wire type without going through the accessors.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in enum declaration order, so iterating metaDataMap visits fields
    // in the same order as _Fields.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every field is registered as OPTIONAL, which is why validate has nothing to enforce. For
    // string fields, the extra name ("DateTime", "TimeSpan") is a recorded type name only; the
    // value is still read and written as a plain STRING.
    tmpMap.put(_Fields.DEPARTURE_DATE, new org.apache.thrift.meta_data.FieldMetaData("DepartureDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "DateTime")));
    tmpMap.put(_Fields.DEPARTURE_LOCATION, new org.apache.thrift.meta_data.FieldMetaData("DepartureLocation", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT , "CodeNameLocation")));
    tmpMap.put(_Fields.ARRIVAL_DATE, new org.apache.thrift.meta_data.FieldMetaData("ArrivalDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "DateTime")));
    tmpMap.put(_Fields.ARRIVAL_LOCATION, new org.apache.thrift.meta_data.FieldMetaData("ArrivalLocation", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT , "CodeNameLocation")));
    tmpMap.put(_Fields.TRANSPORT_COMPANY, new org.apache.thrift.meta_data.FieldMetaData("TransportCompany", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT , "Company")));
    tmpMap.put(_Fields.OPERATING_COMPANY, new org.apache.thrift.meta_data.FieldMetaData("OperatingCompany", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT , "Company")));
    // Enum fields are recorded as TType.ENUM in the metadata, although the wire encoding used by
    // read and write is an I32 value.
    tmpMap.put(_Fields.CABIN_CLASS, new org.apache.thrift.meta_data.FieldMetaData("CabinClass", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.ENUM        , "TransportClass")));
    tmpMap.put(_Fields.CABIN_CLASS_NAME, new org.apache.thrift.meta_data.FieldMetaData("CabinClassName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.IS_IN_WAITING_LIST, new org.apache.thrift.meta_data.FieldMetaData("IsInWaitingList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.PRICE, new org.apache.thrift.meta_data.FieldMetaData("Price", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT , "Price")));
    tmpMap.put(_Fields.BOOKING_CLASS, new org.apache.thrift.meta_data.FieldMetaData("BookingClass", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.FARE_BASIS, new org.apache.thrift.meta_data.FieldMetaData("FareBasis", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.FARE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("FareType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.ENUM        , "FareType")));
    tmpMap.put(_Fields.FARE_LABEL, new org.apache.thrift.meta_data.FieldMetaData("FareLabel", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SEGMENT_DURATION, new org.apache.thrift.meta_data.FieldMetaData("SegmentDuration", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "TimeSpan")));
    tmpMap.put(_Fields.IS_RAIL, new org.apache.thrift.meta_data.FieldMetaData("IsRail", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CARBON_EMISSION, new org.apache.thrift.meta_data.FieldMetaData("CarbonEmission", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.RESTRICTION_BEFORE_DEPARTURE, new org.apache.thrift.meta_data.FieldMetaData("RestrictionBeforeDeparture", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT , "Restriction")));
    tmpMap.put(_Fields.RESTRICTION_AFTER_DEPARTURE, new org.apache.thrift.meta_data.FieldMetaData("RestrictionAfterDeparture", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT , "Restriction")));
    // Published as an unmodifiable view, so callers that try to change the metadata get
    // UnsupportedOperationException instead of altering shared state.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global FieldMetaData registry under this class, so
    // FieldMetaData.getStructMetaDataMap can find it once the class has been initialised.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(TransportSegmentInfo.class, metaDataMap);
  }

  /**
   * Leaves every field unset: object fields are null and no presence bit is on, so write emits
   * only the stop marker.
   */
  public TransportSegmentInfo() {
  }

  /**
   * Copies the set fields of <i>other</i>; nested objects are copied too, not shared.
   */
  public TransportSegmentInfo(TransportSegmentInfo other) {
    // Clearing and then OR-ing leaves this object's presence bits identical to other's. If other
    // is null, a NullPointerException is thrown here before any field is copied.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetDepartureDate()) {
      // Strings and enum constants are immutable, so sharing them with other is enough; only the
      // nested struct fields get new instances below.
      this.DepartureDate = other.DepartureDate;
    }
    if (other.isSetDepartureLocation()) {
      // Uses CodeName's copy constructor, so later changes to other's DepartureLocation do not
      // reach this copy.
      this.DepartureLocation = new CodeName(other.DepartureLocation);
    }
    if (other.isSetArrivalDate()) {
      this.ArrivalDate = other.ArrivalDate;
    }
    if (other.isSetArrivalLocation()) {
      this.ArrivalLocation = new CodeName(other.ArrivalLocation);
    }
    if (other.isSetTransportCompany()) {
      this.TransportCompany = new CodeName(other.TransportCompany);
    }
    if (other.isSetOperatingCompany()) {
      this.OperatingCompany = new CodeName(other.OperatingCompany);
    }
    if (other.isSetCabinClass()) {
      this.CabinClass = other.CabinClass;
    }
    if (other.isSetCabinClassName()) {
      this.CabinClassName = other.CabinClassName;
    }
    // The primitive value is copied whether or not it is set. Its presence already came over with
    // the bit vector, so an unset IsInWaitingList stays unset here even if other holds true.
    this.IsInWaitingList = other.IsInWaitingList;
    if (other.isSetPrice()) {
      this.Price = new Price(other.Price);
    }
    if (other.isSetBookingClass()) {
      this.BookingClass = other.BookingClass;
    }
    if (other.isSetFareBasis()) {
      this.FareBasis = other.FareBasis;
    }
    if (other.isSetFareType()) {
      this.fareType = other.fareType;
    }
    if (other.isSetFareLabel()) {
      this.FareLabel = other.FareLabel;
    }
    if (other.isSetSegmentDuration()) {
      this.SegmentDuration = other.SegmentDuration;
    }
    // IsRail and CarbonEmission follow the same rule: the raw value is copied and the
    // already-copied bits decide whether the value counts.
    this.IsRail = other.IsRail;
    this.CarbonEmission = other.CarbonEmission;
    if (other.isSetRestrictionBeforeDeparture()) {
      this.RestrictionBeforeDeparture = new Restriction(other.RestrictionBeforeDeparture);
    }
    if (other.isSetRestrictionAfterDeparture()) {
      this.RestrictionAfterDeparture = new Restriction(other.RestrictionAfterDeparture);
    }
  }

  /**
   * Delegates to the copy constructor. Nested CodeName, Price and Restriction objects are therefore
   * copied, and mutating one through either object does not show in the other.
   */
  public TransportSegmentInfo deepCopy() {
    return new TransportSegmentInfo(this);
  }

  @Override
  public void clear() {
    // Object fields are nulled, which alone makes them unset, since their presence is just a null
    // test.
    this.DepartureDate = null;
    this.DepartureLocation = null;
    this.ArrivalDate = null;
    this.ArrivalLocation = null;
    this.TransportCompany = null;
    this.OperatingCompany = null;
    this.CabinClass = null;
    this.CabinClassName = null;
    // For each primitive, both the presence bit and the value are reset. Afterwards
    // isIsInWaitingList returns false and getCarbonEmission returns 0.0, not whatever was stored
    // before.
    setIsInWaitingListIsSet(false);
    this.IsInWaitingList = false;
    this.Price = null;
    this.BookingClass = null;
    this.FareBasis = null;
    this.fareType = null;
    this.FareLabel = null;
    this.SegmentDuration = null;
    setIsRailIsSet(false);
    this.IsRail = false;
    setCarbonEmissionIsSet(false);
    this.CarbonEmission = 0.0;
    this.RestrictionBeforeDeparture = null;
    this.RestrictionAfterDeparture = null;
  }

  /**
   * Returns null when the field is unset; no default value is substituted.
   */
  public String getDepartureDate() {
    return this.DepartureDate;
  }

  /**
   * Passing null unsets the field, exactly as unsetDepartureDate does.
   */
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

  /**
   * For object fields, presence is the non-null value itself, so passing true does nothing and
   * only false clears the field. The same holds for every other object-typed IsSet method in this
   * struct.
   */
  public void setDepartureDateIsSet(boolean value) {
    if (!value) {
      this.DepartureDate = null;
    }
  }

  /**
   * Returns the stored CodeName itself, so changing it through the result changes this struct.
   */
  public CodeName getDepartureLocation() {
    return this.DepartureLocation;
  }

  /**
   * Stores the given reference without copying it. Changes the caller later makes to that CodeName
   * therefore show in equals, compareTo and write for this struct.
   */
  public void setDepartureLocation(CodeName DepartureLocation) {
    this.DepartureLocation = DepartureLocation;
  }

  public void unsetDepartureLocation() {
    this.DepartureLocation = null;
  }

  /** Returns true if field DepartureLocation is set (has been assigned a value) and false otherwise */
  public boolean isSetDepartureLocation() {
    return this.DepartureLocation != null;
  }

  public void setDepartureLocationIsSet(boolean value) {
    if (!value) {
      this.DepartureLocation = null;
    }
  }

  public String getArrivalDate() {
    return this.ArrivalDate;
  }

  public void setArrivalDate(String ArrivalDate) {
    this.ArrivalDate = ArrivalDate;
  }

  public void unsetArrivalDate() {
    this.ArrivalDate = null;
  }

  /** Returns true if field ArrivalDate is set (has been assigned a value) and false otherwise */
  public boolean isSetArrivalDate() {
    return this.ArrivalDate != null;
  }

  public void setArrivalDateIsSet(boolean value) {
    if (!value) {
      this.ArrivalDate = null;
    }
  }

  public CodeName getArrivalLocation() {
    return this.ArrivalLocation;
  }

  public void setArrivalLocation(CodeName ArrivalLocation) {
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

  /**
   * Same reference-sharing rule as DepartureLocation: the returned CodeName is the live stored
   * instance.
   */
  public CodeName getTransportCompany() {
    return this.TransportCompany;
  }

  public void setTransportCompany(CodeName TransportCompany) {
    this.TransportCompany = TransportCompany;
  }

  public void unsetTransportCompany() {
    this.TransportCompany = null;
  }

  /** Returns true if field TransportCompany is set (has been assigned a value) and false otherwise */
  public boolean isSetTransportCompany() {
    return this.TransportCompany != null;
  }

  public void setTransportCompanyIsSet(boolean value) {
    if (!value) {
      this.TransportCompany = null;
    }
  }

  public CodeName getOperatingCompany() {
    return this.OperatingCompany;
  }

  public void setOperatingCompany(CodeName OperatingCompany) {
    this.OperatingCompany = OperatingCompany;
  }

  public void unsetOperatingCompany() {
    this.OperatingCompany = null;
  }

  /** Returns true if field OperatingCompany is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatingCompany() {
    return this.OperatingCompany != null;
  }

  public void setOperatingCompanyIsSet(boolean value) {
    if (!value) {
      this.OperatingCompany = null;
    }
  }

  /**
   * 
   * @see TransportClass
   */
  public TransportClass getCabinClass() {
    return this.CabinClass;
  }

  /**
   * 
   * @see TransportClass
   */
  public void setCabinClass(TransportClass CabinClass) {
    this.CabinClass = CabinClass;
  }

  public void unsetCabinClass() {
    this.CabinClass = null;
  }

  /** Returns true if field CabinClass is set (has been assigned a value) and false otherwise */
  public boolean isSetCabinClass() {
    return this.CabinClass != null;
  }

  public void setCabinClassIsSet(boolean value) {
    if (!value) {
      this.CabinClass = null;
    }
  }

  public String getCabinClassName() {
    return this.CabinClassName;
  }

  public void setCabinClassName(String CabinClassName) {
    this.CabinClassName = CabinClassName;
  }

  public void unsetCabinClassName() {
    this.CabinClassName = null;
  }

  /** Returns true if field CabinClassName is set (has been assigned a value) and false otherwise */
  public boolean isSetCabinClassName() {
    return this.CabinClassName != null;
  }

  public void setCabinClassNameIsSet(boolean value) {
    if (!value) {
      this.CabinClassName = null;
    }
  }

  /**
   * Returns the stored value regardless of the presence bit. For example, after
   * setIsInWaitingList(true) then unsetIsInWaitingList(), this still returns true, yet
   * isSetIsInWaitingList() is false and write omits the field.
   */
  public boolean isIsInWaitingList() {
    return this.IsInWaitingList;
  }

  /**
   * The value is stored first and then bit 0 is turned on, so even setIsInWaitingList(false) makes
   * the field present and write will emit false.
   */
  public void setIsInWaitingList(boolean IsInWaitingList) {
    this.IsInWaitingList = IsInWaitingList;
    setIsInWaitingListIsSet(true);
  }

  /**
   * Clears only the presence bit; the stored boolean is left as it was.
   */
  public void unsetIsInWaitingList() {
    __isset_bit_vector.clear(__ISINWAITINGLIST_ISSET_ID);
  }

  /** Returns true if field IsInWaitingList is set (has been assigned a value) and false otherwise */
  public boolean isSetIsInWaitingList() {
    return __isset_bit_vector.get(__ISINWAITINGLIST_ISSET_ID);
  }

  /**
   * Gives direct control over bit 0 without touching the value. setIsInWaitingListIsSet(true) on a
   * fresh object marks the default false as present, so write emits false for it.
   */
  public void setIsInWaitingListIsSet(boolean value) {
    __isset_bit_vector.set(__ISINWAITINGLIST_ISSET_ID, value);
  }

  /**
   * Returns the stored Price itself, not a copy, so changes through the result affect this struct.
   */
  public Price getPrice() {
    return this.Price;
  }

  /**
   * Stores the caller's Price reference; passing null unsets the field.
   */
  public void setPrice(Price Price) {
    this.Price = Price;
  }

  public void unsetPrice() {
    this.Price = null;
  }

  /** Returns true if field Price is set (has been assigned a value) and false otherwise */
  public boolean isSetPrice() {
    return this.Price != null;
  }

  public void setPriceIsSet(boolean value) {
    if (!value) {
      this.Price = null;
    }
  }

  public String getBookingClass() {
    return this.BookingClass;
  }

  public void setBookingClass(String BookingClass) {
    this.BookingClass = BookingClass;
  }

  public void unsetBookingClass() {
    this.BookingClass = null;
  }

  /** Returns true if field BookingClass is set (has been assigned a value) and false otherwise */
  public boolean isSetBookingClass() {
    return this.BookingClass != null;
  }

  public void setBookingClassIsSet(boolean value) {
    if (!value) {
      this.BookingClass = null;
    }
  }

  public String getFareBasis() {
    return this.FareBasis;
  }

  public void setFareBasis(String FareBasis) {
    this.FareBasis = FareBasis;
  }

  public void unsetFareBasis() {
    this.FareBasis = null;
  }

  /** Returns true if field FareBasis is set (has been assigned a value) and false otherwise */
  public boolean isSetFareBasis() {
    return this.FareBasis != null;
  }

  public void setFareBasisIsSet(boolean value) {
    if (!value) {
      this.FareBasis = null;
    }
  }

  /**
   * 
   * @see FareType
   */
  public FareType getFareType() {
    return this.fareType;
  }

  /**
   * 
   * @see FareType
   */
  public void setFareType(FareType fareType) {
    this.fareType = fareType;
  }

  public void unsetFareType() {
    this.fareType = null;
  }

  /** Returns true if field FareType is set (has been assigned a value) and false otherwise */
  public boolean isSetFareType() {
    return this.fareType != null;
  }

  public void setFareTypeIsSet(boolean value) {
    if (!value) {
      this.fareType = null;
    }
  }

  public String getFareLabel() {
    return this.FareLabel;
  }

  public void setFareLabel(String FareLabel) {
    this.FareLabel = FareLabel;
  }

  public void unsetFareLabel() {
    this.FareLabel = null;
  }

  /** Returns true if field FareLabel is set (has been assigned a value) and false otherwise */
  public boolean isSetFareLabel() {
    return this.FareLabel != null;
  }

  public void setFareLabelIsSet(boolean value) {
    if (!value) {
      this.FareLabel = null;
    }
  }

  public String getSegmentDuration() {
    return this.SegmentDuration;
  }

  public void setSegmentDuration(String SegmentDuration) {
    this.SegmentDuration = SegmentDuration;
  }

  public void unsetSegmentDuration() {
    this.SegmentDuration = null;
  }

  /** Returns true if field SegmentDuration is set (has been assigned a value) and false otherwise */
  public boolean isSetSegmentDuration() {
    return this.SegmentDuration != null;
  }

  public void setSegmentDurationIsSet(boolean value) {
    if (!value) {
      this.SegmentDuration = null;
    }
  }

  /**
   * Like isIsInWaitingList, this reports the stored value even when the field is unset; check
   * isSetIsRail to know whether it counts.
   */
  public boolean isIsRail() {
    return this.IsRail;
  }

  /**
   * Sets the value and then bit 1, so a false here is still a present value that write emits.
   */
  public void setIsRail(boolean IsRail) {
    this.IsRail = IsRail;
    setIsRailIsSet(true);
  }

  /**
   * Clears bit 1 only, so a later setIsRailIsSet(true) makes the old stored value count again.
   */
  public void unsetIsRail() {
    __isset_bit_vector.clear(__ISRAIL_ISSET_ID);
  }

  /** Returns true if field IsRail is set (has been assigned a value) and false otherwise */
  public boolean isSetIsRail() {
    return __isset_bit_vector.get(__ISRAIL_ISSET_ID);
  }

  public void setIsRailIsSet(boolean value) {
    __isset_bit_vector.set(__ISRAIL_ISSET_ID, value);
  }

  /**
   * Returns 0.0 both when the field was never set and when 0.0 was set; isSetCarbonEmission tells
   * the two apart.
   */
  public double getCarbonEmission() {
    return this.CarbonEmission;
  }

  /**
   * Even setCarbonEmission(0.0) turns bit 2 on, so write emits the zero instead of leaving the
   * field out.
   */
  public void setCarbonEmission(double CarbonEmission) {
    this.CarbonEmission = CarbonEmission;
    setCarbonEmissionIsSet(true);
  }

  /**
   * Clears bit 2 only; the stored double stays until a setter or clear overwrites it.
   */
  public void unsetCarbonEmission() {
    __isset_bit_vector.clear(__CARBONEMISSION_ISSET_ID);
  }

  /** Returns true if field CarbonEmission is set (has been assigned a value) and false otherwise */
  public boolean isSetCarbonEmission() {
    return __isset_bit_vector.get(__CARBONEMISSION_ISSET_ID);
  }

  public void setCarbonEmissionIsSet(boolean value) {
    __isset_bit_vector.set(__CARBONEMISSION_ISSET_ID, value);
  }

  /**
   * Returns the stored Restriction reference, or null when unset.
   */
  public Restriction getRestrictionBeforeDeparture() {
    return this.RestrictionBeforeDeparture;
  }

  public void setRestrictionBeforeDeparture(Restriction RestrictionBeforeDeparture) {
    this.RestrictionBeforeDeparture = RestrictionBeforeDeparture;
  }

  public void unsetRestrictionBeforeDeparture() {
    this.RestrictionBeforeDeparture = null;
  }

  /** Returns true if field RestrictionBeforeDeparture is set (has been assigned a value) and false otherwise */
  public boolean isSetRestrictionBeforeDeparture() {
    return this.RestrictionBeforeDeparture != null;
  }

  public void setRestrictionBeforeDepartureIsSet(boolean value) {
    if (!value) {
      this.RestrictionBeforeDeparture = null;
    }
  }

  public Restriction getRestrictionAfterDeparture() {
    return this.RestrictionAfterDeparture;
  }

  /**
   * Stores the reference as given; no copy is made, unlike in the copy constructor.
   */
  public void setRestrictionAfterDeparture(Restriction RestrictionAfterDeparture) {
    this.RestrictionAfterDeparture = RestrictionAfterDeparture;
  }

  public void unsetRestrictionAfterDeparture() {
    this.RestrictionAfterDeparture = null;
  }

  /** Returns true if field RestrictionAfterDeparture is set (has been assigned a value) and false otherwise */
  public boolean isSetRestrictionAfterDeparture() {
    return this.RestrictionAfterDeparture != null;
  }

  public void setRestrictionAfterDepartureIsSet(boolean value) {
    if (!value) {
      this.RestrictionAfterDeparture = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast to
   * the field's type, so a wrong type throws ClassCastException. A null field argument makes the
   * enum switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DEPARTURE_DATE:
      if (value == null) {
        unsetDepartureDate();
      } else {
        setDepartureDate((String)value);
      }
      break;

    case DEPARTURE_LOCATION:
      if (value == null) {
        unsetDepartureLocation();
      } else {
        setDepartureLocation((CodeName)value);
      }
      break;

    case ARRIVAL_DATE:
      if (value == null) {
        unsetArrivalDate();
      } else {
        setArrivalDate((String)value);
      }
      break;

    case ARRIVAL_LOCATION:
      if (value == null) {
        unsetArrivalLocation();
      } else {
        setArrivalLocation((CodeName)value);
      }
      break;

    case TRANSPORT_COMPANY:
      if (value == null) {
        unsetTransportCompany();
      } else {
        setTransportCompany((CodeName)value);
      }
      break;

    case OPERATING_COMPANY:
      if (value == null) {
        unsetOperatingCompany();
      } else {
        setOperatingCompany((CodeName)value);
      }
      break;

    case CABIN_CLASS:
      if (value == null) {
        unsetCabinClass();
      } else {
        setCabinClass((TransportClass)value);
      }
      break;

    case CABIN_CLASS_NAME:
      if (value == null) {
        unsetCabinClassName();
      } else {
        setCabinClassName((String)value);
      }
      break;

    case IS_IN_WAITING_LIST:
      if (value == null) {
        unsetIsInWaitingList();
      } else {
        // The Boolean is unboxed and passed to the typed setter, so the presence bit is turned on
        // as well as the value stored.
        setIsInWaitingList((Boolean)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Price)value);
      }
      break;

    case BOOKING_CLASS:
      if (value == null) {
        unsetBookingClass();
      } else {
        setBookingClass((String)value);
      }
      break;

    case FARE_BASIS:
      if (value == null) {
        unsetFareBasis();
      } else {
        setFareBasis((String)value);
      }
      break;

    case FARE_TYPE:
      if (value == null) {
        unsetFareType();
      } else {
        setFareType((FareType)value);
      }
      break;

    case FARE_LABEL:
      if (value == null) {
        unsetFareLabel();
      } else {
        setFareLabel((String)value);
      }
      break;

    case SEGMENT_DURATION:
      if (value == null) {
        unsetSegmentDuration();
      } else {
        setSegmentDuration((String)value);
      }
      break;

    case IS_RAIL:
      if (value == null) {
        unsetIsRail();
      } else {
        setIsRail((Boolean)value);
      }
      break;

    case CARBON_EMISSION:
      if (value == null) {
        unsetCarbonEmission();
      } else {
        // The value must be a Double. An Integer such as 5 throws ClassCastException here instead
        // of being widened to 5.0.
        setCarbonEmission((Double)value);
      }
      break;

    case RESTRICTION_BEFORE_DEPARTURE:
      if (value == null) {
        unsetRestrictionBeforeDeparture();
      } else {
        setRestrictionBeforeDeparture((Restriction)value);
      }
      break;

    case RESTRICTION_AFTER_DEPARTURE:
      if (value == null) {
        unsetRestrictionAfterDeparture();
      } else {
        setRestrictionAfterDeparture((Restriction)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed and, when unset, as their stored value (for example
   * Boolean.FALSE or 0.0) rather than null. Object fields return null when unset, so callers
   * needing presence should use isSet.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DEPARTURE_DATE:
      return getDepartureDate();

    case DEPARTURE_LOCATION:
      return getDepartureLocation();

    case ARRIVAL_DATE:
      return getArrivalDate();

    case ARRIVAL_LOCATION:
      return getArrivalLocation();

    case TRANSPORT_COMPANY:
      return getTransportCompany();

    case OPERATING_COMPANY:
      return getOperatingCompany();

    case CABIN_CLASS:
      return getCabinClass();

    case CABIN_CLASS_NAME:
      return getCabinClassName();

    case IS_IN_WAITING_LIST:
      // Boolean.valueOf returns the shared TRUE or FALSE instance, so no new object is made per
      // call.
      return Boolean.valueOf(isIsInWaitingList());

    case PRICE:
      return getPrice();

    case BOOKING_CLASS:
      return getBookingClass();

    case FARE_BASIS:
      return getFareBasis();

    case FARE_TYPE:
      return getFareType();

    case FARE_LABEL:
      return getFareLabel();

    case SEGMENT_DURATION:
      return getSegmentDuration();

    case IS_RAIL:
      return Boolean.valueOf(isIsRail());

    case CARBON_EMISSION:
      return Double.valueOf(getCarbonEmission());

    case RESTRICTION_BEFORE_DEPARTURE:
      return getRestrictionBeforeDeparture();

    case RESTRICTION_AFTER_DEPARTURE:
      return getRestrictionAfterDeparture();

    }
    // Java requires a result after a switch over an enum even when every constant has a case. This
    // throw runs only for a constant that has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DEPARTURE_DATE:
      return isSetDepartureDate();
    case DEPARTURE_LOCATION:
      return isSetDepartureLocation();
    case ARRIVAL_DATE:
      return isSetArrivalDate();
    case ARRIVAL_LOCATION:
      return isSetArrivalLocation();
    case TRANSPORT_COMPANY:
      return isSetTransportCompany();
    case OPERATING_COMPANY:
      return isSetOperatingCompany();
    case CABIN_CLASS:
      return isSetCabinClass();
    case CABIN_CLASS_NAME:
      return isSetCabinClassName();
    case IS_IN_WAITING_LIST:
      return isSetIsInWaitingList();
    case PRICE:
      return isSetPrice();
    case BOOKING_CLASS:
      return isSetBookingClass();
    case FARE_BASIS:
      return isSetFareBasis();
    case FARE_TYPE:
      return isSetFareType();
    case FARE_LABEL:
      return isSetFareLabel();
    case SEGMENT_DURATION:
      return isSetSegmentDuration();
    case IS_RAIL:
      return isSetIsRail();
    case CARBON_EMISSION:
      return isSetCarbonEmission();
    case RESTRICTION_BEFORE_DEPARTURE:
      return isSetRestrictionBeforeDeparture();
    case RESTRICTION_AFTER_DEPARTURE:
      return isSetRestrictionAfterDeparture();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any TransportSegmentInfo, including subclasses, and hands it to the typed overload;
    // every other type, and null, is unequal.
    if (that == null)
      return false;
    if (that instanceof TransportSegmentInfo)
      return this.equals((TransportSegmentInfo)that);
    return false;
  }

  /**
   * Each field is judged by presence first. Two unset fields match, a field set on only one side
   * makes the objects unequal, and only when both are set are the values compared. For primitives,
   * presence is the bit, so two objects that both have IsRail unset are equal even if one stores
   * true and the other false.
   */
  public boolean equals(TransportSegmentInfo that) {
    if (that == null)
      return false;

    boolean this_present_DepartureDate = true && this.isSetDepartureDate();
    boolean that_present_DepartureDate = true && that.isSetDepartureDate();
    if (this_present_DepartureDate || that_present_DepartureDate) {
      if (!(this_present_DepartureDate && that_present_DepartureDate))
        return false;
      // Reached only when both sides are set, so for object fields this.DepartureDate is non-null
      // here and calling equals on it cannot throw.
      if (!this.DepartureDate.equals(that.DepartureDate))
        return false;
    }

    boolean this_present_DepartureLocation = true && this.isSetDepartureLocation();
    boolean that_present_DepartureLocation = true && that.isSetDepartureLocation();
    if (this_present_DepartureLocation || that_present_DepartureLocation) {
      if (!(this_present_DepartureLocation && that_present_DepartureLocation))
        return false;
      if (!this.DepartureLocation.equals(that.DepartureLocation))
        return false;
    }

    boolean this_present_ArrivalDate = true && this.isSetArrivalDate();
    boolean that_present_ArrivalDate = true && that.isSetArrivalDate();
    if (this_present_ArrivalDate || that_present_ArrivalDate) {
      if (!(this_present_ArrivalDate && that_present_ArrivalDate))
        return false;
      if (!this.ArrivalDate.equals(that.ArrivalDate))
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

    boolean this_present_TransportCompany = true && this.isSetTransportCompany();
    boolean that_present_TransportCompany = true && that.isSetTransportCompany();
    if (this_present_TransportCompany || that_present_TransportCompany) {
      if (!(this_present_TransportCompany && that_present_TransportCompany))
        return false;
      if (!this.TransportCompany.equals(that.TransportCompany))
        return false;
    }

    boolean this_present_OperatingCompany = true && this.isSetOperatingCompany();
    boolean that_present_OperatingCompany = true && that.isSetOperatingCompany();
    if (this_present_OperatingCompany || that_present_OperatingCompany) {
      if (!(this_present_OperatingCompany && that_present_OperatingCompany))
        return false;
      if (!this.OperatingCompany.equals(that.OperatingCompany))
        return false;
    }

    boolean this_present_CabinClass = true && this.isSetCabinClass();
    boolean that_present_CabinClass = true && that.isSetCabinClass();
    if (this_present_CabinClass || that_present_CabinClass) {
      if (!(this_present_CabinClass && that_present_CabinClass))
        return false;
      if (!this.CabinClass.equals(that.CabinClass))
        return false;
    }

    boolean this_present_CabinClassName = true && this.isSetCabinClassName();
    boolean that_present_CabinClassName = true && that.isSetCabinClassName();
    if (this_present_CabinClassName || that_present_CabinClassName) {
      if (!(this_present_CabinClassName && that_present_CabinClassName))
        return false;
      if (!this.CabinClassName.equals(that.CabinClassName))
        return false;
    }

    boolean this_present_IsInWaitingList = true && this.isSetIsInWaitingList();
    boolean that_present_IsInWaitingList = true && that.isSetIsInWaitingList();
    if (this_present_IsInWaitingList || that_present_IsInWaitingList) {
      if (!(this_present_IsInWaitingList && that_present_IsInWaitingList))
        return false;
      // Primitive values are compared with != once both presence bits agree, so the stored value
      // matters only when both sides report the field set.
      if (this.IsInWaitingList != that.IsInWaitingList)
        return false;
    }

    boolean this_present_Price = true && this.isSetPrice();
    boolean that_present_Price = true && that.isSetPrice();
    if (this_present_Price || that_present_Price) {
      if (!(this_present_Price && that_present_Price))
        return false;
      // Delegates to Price.equals, so the result is only as deep as that class's own equality.
      if (!this.Price.equals(that.Price))
        return false;
    }

    boolean this_present_BookingClass = true && this.isSetBookingClass();
    boolean that_present_BookingClass = true && that.isSetBookingClass();
    if (this_present_BookingClass || that_present_BookingClass) {
      if (!(this_present_BookingClass && that_present_BookingClass))
        return false;
      if (!this.BookingClass.equals(that.BookingClass))
        return false;
    }

    boolean this_present_FareBasis = true && this.isSetFareBasis();
    boolean that_present_FareBasis = true && that.isSetFareBasis();
    if (this_present_FareBasis || that_present_FareBasis) {
      if (!(this_present_FareBasis && that_present_FareBasis))
        return false;
      if (!this.FareBasis.equals(that.FareBasis))
        return false;
    }

    boolean this_present_FareType = true && this.isSetFareType();
    boolean that_present_FareType = true && that.isSetFareType();
    if (this_present_FareType || that_present_FareType) {
      if (!(this_present_FareType && that_present_FareType))
        return false;
      if (!this.fareType.equals(that.fareType))
        return false;
    }

    boolean this_present_FareLabel = true && this.isSetFareLabel();
    boolean that_present_FareLabel = true && that.isSetFareLabel();
    if (this_present_FareLabel || that_present_FareLabel) {
      if (!(this_present_FareLabel && that_present_FareLabel))
        return false;
      if (!this.FareLabel.equals(that.FareLabel))
        return false;
    }

    boolean this_present_SegmentDuration = true && this.isSetSegmentDuration();
    boolean that_present_SegmentDuration = true && that.isSetSegmentDuration();
    if (this_present_SegmentDuration || that_present_SegmentDuration) {
      if (!(this_present_SegmentDuration && that_present_SegmentDuration))
        return false;
      if (!this.SegmentDuration.equals(that.SegmentDuration))
        return false;
    }

    boolean this_present_IsRail = true && this.isSetIsRail();
    boolean that_present_IsRail = true && that.isSetIsRail();
    if (this_present_IsRail || that_present_IsRail) {
      if (!(this_present_IsRail && that_present_IsRail))
        return false;
      if (this.IsRail != that.IsRail)
        return false;
    }

    boolean this_present_CarbonEmission = true && this.isSetCarbonEmission();
    boolean that_present_CarbonEmission = true && that.isSetCarbonEmission();
    if (this_present_CarbonEmission || that_present_CarbonEmission) {
      if (!(this_present_CarbonEmission && that_present_CarbonEmission))
        return false;
      // Both sides are known to be set here, and the two doubles are compared by primitive
      // inequality.
      if (this.CarbonEmission != that.CarbonEmission)
        return false;
    }

    boolean this_present_RestrictionBeforeDeparture = true && this.isSetRestrictionBeforeDeparture();
    boolean that_present_RestrictionBeforeDeparture = true && that.isSetRestrictionBeforeDeparture();
    if (this_present_RestrictionBeforeDeparture || that_present_RestrictionBeforeDeparture) {
      if (!(this_present_RestrictionBeforeDeparture && that_present_RestrictionBeforeDeparture))
        return false;
      if (!this.RestrictionBeforeDeparture.equals(that.RestrictionBeforeDeparture))
        return false;
    }

    boolean this_present_RestrictionAfterDeparture = true && this.isSetRestrictionAfterDeparture();
    boolean that_present_RestrictionAfterDeparture = true && that.isSetRestrictionAfterDeparture();
    if (this_present_RestrictionAfterDeparture || that_present_RestrictionAfterDeparture) {
      if (!(this_present_RestrictionAfterDeparture && that_present_RestrictionAfterDeparture))
        return false;
      if (!this.RestrictionAfterDeparture.equals(that.RestrictionAfterDeparture))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name first when the classes differ, then field by field in declaration order.
   * For each field, presence is compared before value, and the first difference decides. A null
   * other throws NullPointerException at getClass.
   */
  public int compareTo(TransportSegmentInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.FALSE.compareTo(TRUE) is negative, so an object whose DepartureDate is unset sorts
    // before one where it is set, before either value is looked at.
    lastComparison = Boolean.valueOf(isSetDepartureDate()).compareTo(other.isSetDepartureDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartureDate()) {
      // Dates are compared as text, character by character through String.compareTo, not as parsed
      // times.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.DepartureDate, other.DepartureDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepartureLocation()).compareTo(other.isSetDepartureLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartureLocation()) {
      // Nested structs are compared through their own compareTo via TBaseHelper, so ordering
      // depends on CodeName's field-by-field rules.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.DepartureLocation, other.DepartureLocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArrivalDate()).compareTo(other.isSetArrivalDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArrivalDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ArrivalDate, other.ArrivalDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArrivalLocation()).compareTo(other.isSetArrivalLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArrivalLocation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ArrivalLocation, other.ArrivalLocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransportCompany()).compareTo(other.isSetTransportCompany());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransportCompany()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.TransportCompany, other.TransportCompany);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatingCompany()).compareTo(other.isSetOperatingCompany());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatingCompany()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.OperatingCompany, other.OperatingCompany);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCabinClass()).compareTo(other.isSetCabinClass());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCabinClass()) {
      // Enum values compare with Comparable, that is by declaration order of TransportClass, not
      // by the integer written to the wire.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.CabinClass, other.CabinClass);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCabinClassName()).compareTo(other.isSetCabinClassName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCabinClassName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.CabinClassName, other.CabinClassName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsInWaitingList()).compareTo(other.isSetIsInWaitingList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsInWaitingList()) {
      // Reached only when both sides have the bit set; false sorts before true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.IsInWaitingList, other.IsInWaitingList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Price comes after IsInWaitingList here because comparison follows declaration order, whereas
    // write emits Price earlier because it follows id order.
    if (isSetPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.Price, other.Price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookingClass()).compareTo(other.isSetBookingClass());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookingClass()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.BookingClass, other.BookingClass);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFareBasis()).compareTo(other.isSetFareBasis());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFareBasis()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.FareBasis, other.FareBasis);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFareType()).compareTo(other.isSetFareType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFareType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fareType, other.fareType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFareLabel()).compareTo(other.isSetFareLabel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFareLabel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.FareLabel, other.FareLabel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSegmentDuration()).compareTo(other.isSetSegmentDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSegmentDuration()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.SegmentDuration, other.SegmentDuration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsRail()).compareTo(other.isSetIsRail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsRail()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.IsRail, other.IsRail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCarbonEmission()).compareTo(other.isSetCarbonEmission());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCarbonEmission()) {
      // Compared numerically once both presence bits are on; an unset CarbonEmission on both sides
      // never reaches this comparison.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.CarbonEmission, other.CarbonEmission);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRestrictionBeforeDeparture()).compareTo(other.isSetRestrictionBeforeDeparture());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRestrictionBeforeDeparture()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.RestrictionBeforeDeparture, other.RestrictionBeforeDeparture);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRestrictionAfterDeparture()).compareTo(other.isSetRestrictionAfterDeparture());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRestrictionAfterDeparture()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.RestrictionAfterDeparture, other.RestrictionAfterDeparture);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field agreed in both presence and value under the rules above.
    return 0;
  }

  /**
   * Returns null for ids this struct does not define, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields until the protocol reports STOP, in whatever order they arrive. Fields absent
   * from the input are not cleared, so reading into a reused instance keeps its earlier values for
   * them; call clear first when a fresh result is needed.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // The STOP marker that write emits through writeFieldStop ends the loop; without it the
      // reader would go on consuming following data as fields.
      if (field.type == org.apache.thrift.protocol.TType.STOP) { 
        break;
      }
      // Dispatch is by numeric id, so the order fields arrive in does not matter, and a repeated
      // id simply overwrites the earlier value.
      switch (field.id) {
        case 2: // DEPARTURE_DATE
          // A known id with an unexpected wire type is skipped rather than rejected, and the field
          // keeps its previous value.
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.DepartureDate = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // DEPARTURE_LOCATION
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            // A fresh nested object is created for every occurrence, so an instance held by another
            // object is not overwritten.
            this.DepartureLocation = new CodeName();
            this.DepartureLocation.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // ARRIVAL_DATE
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.ArrivalDate = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9: // ARRIVAL_LOCATION
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            this.ArrivalLocation = new CodeName();
            this.ArrivalLocation.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10: // TRANSPORT_COMPANY
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            this.TransportCompany = new CodeName();
            this.TransportCompany.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11: // OPERATING_COMPANY
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            this.OperatingCompany = new CodeName();
            this.OperatingCompany.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 15: // CABIN_CLASS
          if (field.type == org.apache.thrift.protocol.TType.I32) {
            // Stores whatever findByValue returns for the integer. If that result is null, the
            // field reads as unset afterwards, since presence for CabinClass is a null test.
            this.CabinClass = TransportClass.findByValue(iprot.readI32());
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 16: // CABIN_CLASS_NAME
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.CabinClassName = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 21: // IS_IN_WAITING_LIST
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            // The value is stored and then bit 0 is turned on. Without the bit, the value just
            // read would be ignored by equals, toString and a later write.
            this.IsInWaitingList = iprot.readBool();
            setIsInWaitingListIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 12: // PRICE
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            this.Price = new Price();
            this.Price.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 22: // BOOKING_CLASS
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.BookingClass = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 23: // FARE_BASIS
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.FareBasis = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 26: // FARE_TYPE
          if (field.type == org.apache.thrift.protocol.TType.I32) {
            // Same integer-to-enum step as CabinClass, using FareType.findByValue.
            this.fareType = FareType.findByValue(iprot.readI32());
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 27: // FARE_LABEL
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.FareLabel = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 28: // SEGMENT_DURATION
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.SegmentDuration = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 41: // IS_RAIL
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            this.IsRail = iprot.readBool();
            setIsRailIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 42: // CARBON_EMISSION
          if (field.type == org.apache.thrift.protocol.TType.DOUBLE) {
            // Sets bit 2 right after the value so a transmitted 0.0 counts as present.
            this.CarbonEmission = iprot.readDouble();
            setCarbonEmissionIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 46: // RESTRICTION_BEFORE_DEPARTURE
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            this.RestrictionBeforeDeparture = new Restriction();
            this.RestrictionBeforeDeparture.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 47: // RESTRICTION_AFTER_DEPARTURE
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            this.RestrictionAfterDeparture = new Restriction();
            this.RestrictionAfterDeparture.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Ids this struct does not define are skipped whole, including nested content, so extra
        // fields in the input do not break reading.
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
      }
      // Each field, known, mismatched or skipped, is closed before the next readFieldBegin,
      // keeping the protocol in step.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct is consumed. It has no checks at present, so reading never fails
    // here.
    validate();
  }

  /**
   * Emits only set fields, in ascending id order, then a stop marker. Unset fields are left out
   * entirely rather than written as defaults.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // For object fields the null test and isSet test agree, so a field is written exactly when it
    // is non-null.
    if (this.DepartureDate != null) {
      if (isSetDepartureDate()) {
        oprot.writeFieldBegin(DEPARTURE_DATE_FIELD_DESC);
        oprot.writeString(this.DepartureDate);
        oprot.writeFieldEnd();
      }
    }
    if (this.DepartureLocation != null) {
      if (isSetDepartureLocation()) {
        oprot.writeFieldBegin(DEPARTURE_LOCATION_FIELD_DESC);
        this.DepartureLocation.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.ArrivalDate != null) {
      if (isSetArrivalDate()) {
        oprot.writeFieldBegin(ARRIVAL_DATE_FIELD_DESC);
        oprot.writeString(this.ArrivalDate);
        oprot.writeFieldEnd();
      }
    }
    if (this.ArrivalLocation != null) {
      if (isSetArrivalLocation()) {
        oprot.writeFieldBegin(ARRIVAL_LOCATION_FIELD_DESC);
        this.ArrivalLocation.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.TransportCompany != null) {
      if (isSetTransportCompany()) {
        oprot.writeFieldBegin(TRANSPORT_COMPANY_FIELD_DESC);
        this.TransportCompany.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.OperatingCompany != null) {
      if (isSetOperatingCompany()) {
        oprot.writeFieldBegin(OPERATING_COMPANY_FIELD_DESC);
        this.OperatingCompany.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    // Price (id 12) is written before CabinClass (id 15), matching ascending id order rather than
    // the declaration order used by equals and toString.
    if (this.Price != null) {
      if (isSetPrice()) {
        oprot.writeFieldBegin(PRICE_FIELD_DESC);
        this.Price.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.CabinClass != null) {
      if (isSetCabinClass()) {
        oprot.writeFieldBegin(CABIN_CLASS_FIELD_DESC);
        // Only the integer from getValue goes on the wire; read maps it back with
        // TransportClass.findByValue.
        oprot.writeI32(this.CabinClass.getValue());
        oprot.writeFieldEnd();
      }
    }
    if (this.CabinClassName != null) {
      if (isSetCabinClassName()) {
        oprot.writeFieldBegin(CABIN_CLASS_NAME_FIELD_DESC);
        oprot.writeString(this.CabinClassName);
        oprot.writeFieldEnd();
      }
    }
    // Primitive fields are written on their presence bit alone, so setIsInWaitingListIsSet(true)
    // without a setter call writes whatever value is stored, false by default.
    if (isSetIsInWaitingList()) {
      oprot.writeFieldBegin(IS_IN_WAITING_LIST_FIELD_DESC);
      oprot.writeBool(this.IsInWaitingList);
      oprot.writeFieldEnd();
    }
    if (this.BookingClass != null) {
      if (isSetBookingClass()) {
        oprot.writeFieldBegin(BOOKING_CLASS_FIELD_DESC);
        oprot.writeString(this.BookingClass);
        oprot.writeFieldEnd();
      }
    }
    if (this.FareBasis != null) {
      if (isSetFareBasis()) {
        oprot.writeFieldBegin(FARE_BASIS_FIELD_DESC);
        oprot.writeString(this.FareBasis);
        oprot.writeFieldEnd();
      }
    }
    if (this.fareType != null) {
      if (isSetFareType()) {
        oprot.writeFieldBegin(FARE_TYPE_FIELD_DESC);
        oprot.writeI32(this.fareType.getValue());
        oprot.writeFieldEnd();
      }
    }
    if (this.FareLabel != null) {
      if (isSetFareLabel()) {
        oprot.writeFieldBegin(FARE_LABEL_FIELD_DESC);
        oprot.writeString(this.FareLabel);
        oprot.writeFieldEnd();
      }
    }
    if (this.SegmentDuration != null) {
      if (isSetSegmentDuration()) {
        oprot.writeFieldBegin(SEGMENT_DURATION_FIELD_DESC);
        oprot.writeString(this.SegmentDuration);
        oprot.writeFieldEnd();
      }
    }
    if (isSetIsRail()) {
      oprot.writeFieldBegin(IS_RAIL_FIELD_DESC);
      oprot.writeBool(this.IsRail);
      oprot.writeFieldEnd();
    }
    // A set CarbonEmission of 0.0 is still written, because the bit, not the value, decides.
    if (isSetCarbonEmission()) {
      oprot.writeFieldBegin(CARBON_EMISSION_FIELD_DESC);
      oprot.writeDouble(this.CarbonEmission);
      oprot.writeFieldEnd();
    }
    if (this.RestrictionBeforeDeparture != null) {
      if (isSetRestrictionBeforeDeparture()) {
        oprot.writeFieldBegin(RESTRICTION_BEFORE_DEPARTURE_FIELD_DESC);
        this.RestrictionBeforeDeparture.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.RestrictionAfterDeparture != null) {
      if (isSetRestrictionAfterDeparture()) {
        oprot.writeFieldBegin(RESTRICTION_AFTER_DEPARTURE_FIELD_DESC);
        this.RestrictionAfterDeparture.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    // Marks the end of the struct for read's loop; nested structs above wrote their own stop
    // markers inside their fields.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Lists only set fields, in declaration order, separated by ", ". For example, an object with
   * only IsRail set to true prints as "TransportSegmentInfo(IsRail:true)", and a fresh object
   * prints "TransportSegmentInfo()".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TransportSegmentInfo(");
    // Tracks whether anything has been printed yet, so a separator is added only between entries
    // and never before the first.
    boolean first = true;

    if (isSetDepartureDate()) {
      sb.append("DepartureDate:");
      if (this.DepartureDate == null) {
        sb.append("null");
      } else {
        sb.append(this.DepartureDate);
      }
      first = false;
    }
    if (isSetDepartureLocation()) {
      if (!first) sb.append(", ");
      sb.append("DepartureLocation:");
      if (this.DepartureLocation == null) {
        sb.append("null");
      } else {
        sb.append(this.DepartureLocation);
      }
      first = false;
    }
    if (isSetArrivalDate()) {
      if (!first) sb.append(", ");
      sb.append("ArrivalDate:");
      if (this.ArrivalDate == null) {
        sb.append("null");
      } else {
        sb.append(this.ArrivalDate);
      }
      first = false;
    }
    if (isSetArrivalLocation()) {
      if (!first) sb.append(", ");
      sb.append("ArrivalLocation:");
      if (this.ArrivalLocation == null) {
        sb.append("null");
      } else {
        sb.append(this.ArrivalLocation);
      }
      first = false;
    }
    if (isSetTransportCompany()) {
      if (!first) sb.append(", ");
      sb.append("TransportCompany:");
      if (this.TransportCompany == null) {
        sb.append("null");
      } else {
        sb.append(this.TransportCompany);
      }
      first = false;
    }
    if (isSetOperatingCompany()) {
      if (!first) sb.append(", ");
      sb.append("OperatingCompany:");
      if (this.OperatingCompany == null) {
        sb.append("null");
      } else {
        sb.append(this.OperatingCompany);
      }
      first = false;
    }
    if (isSetCabinClass()) {
      if (!first) sb.append(", ");
      sb.append("CabinClass:");
      if (this.CabinClass == null) {
        sb.append("null");
      } else {
        sb.append(this.CabinClass);
      }
      first = false;
    }
    if (isSetCabinClassName()) {
      if (!first) sb.append(", ");
      sb.append("CabinClassName:");
      if (this.CabinClassName == null) {
        sb.append("null");
      } else {
        sb.append(this.CabinClassName);
      }
      first = false;
    }
    if (isSetIsInWaitingList()) {
      if (!first) sb.append(", ");
      sb.append("IsInWaitingList:");
      // Primitive values are appended directly, since they cannot be null.
      sb.append(this.IsInWaitingList);
      first = false;
    }
    if (isSetPrice()) {
      if (!first) sb.append(", ");
      sb.append("Price:");
      if (this.Price == null) {
        sb.append("null");
      } else {
        sb.append(this.Price);
      }
      first = false;
    }
    if (isSetBookingClass()) {
      if (!first) sb.append(", ");
      sb.append("BookingClass:");
      if (this.BookingClass == null) {
        sb.append("null");
      } else {
        sb.append(this.BookingClass);
      }
      first = false;
    }
    if (isSetFareBasis()) {
      if (!first) sb.append(", ");
      sb.append("FareBasis:");
      if (this.FareBasis == null) {
        sb.append("null");
      } else {
        sb.append(this.FareBasis);
      }
      first = false;
    }
    if (isSetFareType()) {
      if (!first) sb.append(", ");
      sb.append("FareType:");
      if (this.fareType == null) {
        sb.append("null");
      } else {
        sb.append(this.fareType);
      }
      first = false;
    }
    if (isSetFareLabel()) {
      if (!first) sb.append(", ");
      sb.append("FareLabel:");
      if (this.FareLabel == null) {
        sb.append("null");
      } else {
        sb.append(this.FareLabel);
      }
      first = false;
    }
    if (isSetSegmentDuration()) {
      if (!first) sb.append(", ");
      sb.append("SegmentDuration:");
      if (this.SegmentDuration == null) {
        sb.append("null");
      } else {
        sb.append(this.SegmentDuration);
      }
      first = false;
    }
    if (isSetIsRail()) {
      if (!first) sb.append(", ");
      sb.append("IsRail:");
      sb.append(this.IsRail);
      first = false;
    }
    if (isSetCarbonEmission()) {
      if (!first) sb.append(", ");
      sb.append("CarbonEmission:");
      // The double is appended with StringBuilder's default formatting, so 0.0 prints as "0.0".
      sb.append(this.CarbonEmission);
      first = false;
    }
    if (isSetRestrictionBeforeDeparture()) {
      if (!first) sb.append(", ");
      sb.append("RestrictionBeforeDeparture:");
      if (this.RestrictionBeforeDeparture == null) {
        sb.append("null");
      } else {
        sb.append(this.RestrictionBeforeDeparture);
      }
      first = false;
    }
    // As the last possible entry, this block does not update first, since nothing can follow it.
    if (isSetRestrictionAfterDeparture()) {
      if (!first) sb.append(", ");
      sb.append("RestrictionAfterDeparture:");
      if (this.RestrictionAfterDeparture == null) {
        sb.append("null");
      } else {
        sb.append(this.RestrictionAfterDeparture);
      }
    }
    // The closing parenthesis is added even when no field is set.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, matching the metadata in which every field is OPTIONAL. Both read and
   * write call it, so checks added here would apply in both directions.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Replaces default Java serialization with the compact-protocol encoding of the struct written
   * into the object stream. A TException is wrapped in IOException so it fits the serialization
   * contract.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // readObject must use the same protocol as this method; changing one without the other makes
      // previously serialized objects unreadable.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Restores the object from the compact-protocol bytes written by writeObject, using read to fill
   * the fields.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // BitSet grows on demand, so the one-bit initial size still holds indices 1 and 2 when read
      // sets them.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      // Protocol failures surface as IOException with the TException as cause, so callers of
      // ObjectInputStream see a normal I/O error.
      throw new java.io.IOException(te);
    }
  }

}
