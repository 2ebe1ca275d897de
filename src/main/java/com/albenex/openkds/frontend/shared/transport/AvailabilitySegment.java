/*
 * Holds a record of fourteen optional fields (an index, companies and places as CodeName values,
 * date-time and number strings, two flags and a double) and moves it to and from an Apache Thrift
 * TProtocol. The index, the two flags and the double keep their presence in a shared BitSet, while
 * the reference fields count as present only when non-null; equals, compareTo, write and toString
 * all ask the isSet methods rather than the raw values. read fills fields by numeric id, write
 * emits only present fields in id order, and Java serialization goes through the same pair using
 * the compact protocol. The nested _Fields enum maps ids and wire names to fields for generic
 * access through setFieldValue, getFieldValue and isSet.
 */
package com.albenex.openkds.frontend.shared.transport;

import com.albenex.openkds.frontend.shared.CodeName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import org.apache.thrift.meta_data.EnumMetaData;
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
 * TBase lets protocol code read, write, copy and compare this record without knowing its fields,
 * and compareTo below supplies the ordering that TBase requires; Serializable is honoured by the
 * private writeObject and readObject at the end, which reuse the Thrift encoding instead of
 * default field serialization.
 */
public class AvailabilitySegment implements TBase<AvailabilitySegment, AvailabilitySegment._Fields>, Serializable, Cloneable {
  /**
   * Passed to writeStructBegin in write; the name travels as protocol metadata and plays no part
   * when read matches fields, which it does by id alone.
   */
  private static final TStruct STRUCT_DESC = new TStruct("AvailabilitySegment");

  /**
   * Each descriptor pairs a wire name, a wire type and a numeric id; write emits the id and type,
   * and read dispatches on the same ids and checks the same types, so changing an id or type here
   * without changing the matching case in read makes old and new data disagree.
   */
  private static final TField SEGMENT_INDEX_FIELD_DESC = new TField("SegmentIndex", TType.I32, (short)1);
  /**
   * The enum is declared with I32 as its wire type: write sends transportType.getValue() and read
   * turns the number back with TransportType.findByValue.
   */
  private static final TField TRANSPORT_TYPE_FIELD_DESC = new TField("TransportType", TType.I32, (short)2);
  private static final TField TRANSPORT_COMPANY_FIELD_DESC = new TField("TransportCompany", TType.STRUCT, (short)3);
  private static final TField OPERATING_COMPANY_FIELD_DESC = new TField("OperatingCompany", TType.STRUCT, (short)4);
  private static final TField DEPARTURE_DATE_TIME_FIELD_DESC = new TField("DepartureDateTime", TType.STRING, (short)5);
  private static final TField ARRIVAL_DATE_TIME_FIELD_DESC = new TField("ArrivalDateTime", TType.STRING, (short)6);
  private static final TField FLIGHT_NUMBER_FIELD_DESC = new TField("FlightNumber", TType.STRING, (short)7);
  private static final TField DEPARTURE_LOCATION_FIELD_DESC = new TField("DepartureLocation", TType.STRUCT, (short)8);
  private static final TField DEPARTURE_CITY_FIELD_DESC = new TField("DepartureCity", TType.STRUCT, (short)9);
  private static final TField ARRIVAL_LOCATION_FIELD_DESC = new TField("ArrivalLocation", TType.STRUCT, (short)10);
  private static final TField ARRIVAL_CITY_FIELD_DESC = new TField("ArrivalCity", TType.STRUCT, (short)11);
  private static final TField IS_MAIN_SEGMENT_FIELD_DESC = new TField("IsMainSegment", TType.BOOL, (short)12);
  private static final TField CARBON_EMISSION_FIELD_DESC = new TField("CarbonEmission", TType.DOUBLE, (short)13);
  private static final TField IS_PUENTE_AEREO_FIELD_DESC = new TField("IsPuenteAereo", TType.BOOL, (short)14);

  /**
   * A primitive cannot hold null, so its presence lives in bit 0 of __isset_bit_vector; a stored 0
   * says nothing about whether the index was set.
   */
  private int SegmentIndex; // optional
  /**
   * 
   * @see TransportType
   */
  private TransportType transportType; // optional
  /**
   * For this and the other CodeName, String and enum fields, null is the only marker of absence,
   * so they need no isset bit.
   */
  private CodeName TransportCompany; // optional
  private CodeName OperatingCompany; // optional
  /**
   * Kept as raw strings; nothing here parses or checks the date-time format, and equals and
   * compareTo treat them as plain text.
   */
  private String DepartureDateTime; // optional
  private String ArrivalDateTime; // optional
  private String FlightNumber; // optional
  private CodeName DepartureLocation; // optional
  private CodeName DepartureCity; // optional
  private CodeName ArrivalLocation; // optional
  private CodeName ArrivalCity; // optional
  /**
   * Presence tracked in bit 1; an unset flag still reads false through isIsMainSegment.
   */
  private boolean IsMainSegment; // optional
  /**
   * Presence tracked in bit 2; the default 0.0 is indistinguishable from a set zero without
   * isSetCarbonEmission.
   */
  private double CarbonEmission; // optional
  private boolean IsPuenteAereo; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the numeric id and the wire name that match the TField descriptor of
     * the same field, so findByThriftId, findByName and the descriptors all agree on one
     * numbering.
     */
    SEGMENT_INDEX((short)1, "SegmentIndex"),
    /**
     * 
     * @see TransportType
     */
    TRANSPORT_TYPE((short)2, "TransportType"),
    TRANSPORT_COMPANY((short)3, "TransportCompany"),
    OPERATING_COMPANY((short)4, "OperatingCompany"),
    DEPARTURE_DATE_TIME((short)5, "DepartureDateTime"),
    ARRIVAL_DATE_TIME((short)6, "ArrivalDateTime"),
    FLIGHT_NUMBER((short)7, "FlightNumber"),
    DEPARTURE_LOCATION((short)8, "DepartureLocation"),
    DEPARTURE_CITY((short)9, "DepartureCity"),
    ARRIVAL_LOCATION((short)10, "ArrivalLocation"),
    ARRIVAL_CITY((short)11, "ArrivalCity"),
    IS_MAIN_SEGMENT((short)12, "IsMainSegment"),
    CARBON_EMISSION((short)13, "CarbonEmission"),
    IS_PUENTE_AEREO((short)14, "IsPuenteAereo");

    /**
     * Keyed by the wire names, which differ in case from some Java field names:
     * findByName("TransportType") finds TRANSPORT_TYPE while findByName("transportType") returns
     * null, because HashMap lookups compare strings exactly.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Enum constants are fully built before a static block in the enum body runs, so
      // getFieldName already returns each name here and every constant gets exactly one entry.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids 1 to 14 map one to one onto the constants; any other id, such as 0, negatives or 15,
      // falls to default and yields null so callers like read can skip unknown fields.
      switch(fieldId) {
        case 1: // SEGMENT_INDEX
          return SEGMENT_INDEX;
        case 2: // TRANSPORT_TYPE
          return TRANSPORT_TYPE;
        case 3: // TRANSPORT_COMPANY
          return TRANSPORT_COMPANY;
        case 4: // OPERATING_COMPANY
          return OPERATING_COMPANY;
        case 5: // DEPARTURE_DATE_TIME
          return DEPARTURE_DATE_TIME;
        case 6: // ARRIVAL_DATE_TIME
          return ARRIVAL_DATE_TIME;
        case 7: // FLIGHT_NUMBER
          return FLIGHT_NUMBER;
        case 8: // DEPARTURE_LOCATION
          return DEPARTURE_LOCATION;
        case 9: // DEPARTURE_CITY
          return DEPARTURE_CITY;
        case 10: // ARRIVAL_LOCATION
          return ARRIVAL_LOCATION;
        case 11: // ARRIVAL_CITY
          return ARRIVAL_CITY;
        case 12: // IS_MAIN_SEGMENT
          return IS_MAIN_SEGMENT;
        case 13: // CARBON_EMISSION
          return CARBON_EMISSION;
        case 14: // IS_PUENTE_AEREO
          return IS_PUENTE_AEREO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId for callers that treat an unknown id as an error.
      _Fields fields = findByThriftId(fieldId);
      // For an id of 15 the message reads "Field 15 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null both for unknown names and for a null argument, since HashMap allows a lookup
      // with a null key.
      return byName.get(name);
    }

    /**
     * Short because Thrift field ids are 16-bit on the wire; getThriftFieldId hands it back
     * unchanged.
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
  private static final int __SEGMENTINDEX_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bit_vector, one per primitive field: 0 for SegmentIndex, 1 for
   * IsMainSegment, 2 for CarbonEmission and 3 for IsPuenteAereo; reusing a position would make two
   * fields share one presence flag.
   */
  private static final int __ISMAINSEGMENT_ISSET_ID = 1;
  private static final int __CARBONEMISSION_ISSET_ID = 2;
  private static final int __ISPUENTEAEREO_ISSET_ID = 3;
  /**
   * Shared presence state for all four primitive fields; the 4 is only an initial size hint, and
   * BitSet grows if a larger index is set.
   */
  private BitSet __isset_bit_vector = new BitSet(4);

  /**
   * Public and unmodifiable, so callers can read field requirement and type data but any put on it
   * throws UnsupportedOperationException.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, which is also id order from 1 to 14.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SEGMENT_INDEX, new FieldMetaData("SegmentIndex", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TRANSPORT_TYPE, new FieldMetaData("TransportType", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, TransportType.class)));
    // The second argument records a declared type name ("Company", "Location", "DateTime")
    // alongside the wire type, so reflective users see that name while the encoding stays STRUCT
    // or STRING.
    tmpMap.put(_Fields.TRANSPORT_COMPANY, new FieldMetaData("TransportCompany", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Company")));
    tmpMap.put(_Fields.OPERATING_COMPANY, new FieldMetaData("OperatingCompany", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Company")));
    tmpMap.put(_Fields.DEPARTURE_DATE_TIME, new FieldMetaData("DepartureDateTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "DateTime")));
    tmpMap.put(_Fields.ARRIVAL_DATE_TIME, new FieldMetaData("ArrivalDateTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "DateTime")));
    tmpMap.put(_Fields.FLIGHT_NUMBER, new FieldMetaData("FlightNumber", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEPARTURE_LOCATION, new FieldMetaData("DepartureLocation", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Location")));
    tmpMap.put(_Fields.DEPARTURE_CITY, new FieldMetaData("DepartureCity", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Location")));
    tmpMap.put(_Fields.ARRIVAL_LOCATION, new FieldMetaData("ArrivalLocation", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Location")));
    tmpMap.put(_Fields.ARRIVAL_CITY, new FieldMetaData("ArrivalCity", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Location")));
    tmpMap.put(_Fields.IS_MAIN_SEGMENT, new FieldMetaData("IsMainSegment", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.CARBON_EMISSION, new FieldMetaData("CarbonEmission", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.IS_PUENTE_AEREO, new FieldMetaData("IsPuenteAereo", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    // Wrapping happens after all fourteen puts, so the map is complete before anyone can see it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so Thrift's FieldMetaData.getStructMetaDataMap can return
    // it for AvailabilitySegment.class; this runs once, when the class is first initialised.
    FieldMetaData.addStructMetaDataMap(AvailabilitySegment.class, metaDataMap);
  }

  /**
   * Leaves every field absent: all isset bits clear and every reference field null, so write on a
   * new instance emits only the field stop.
   */
  public AvailabilitySegment() {
  }

  /**
   * Copies the fields of <i>other</i>; struct values are copied too, not shared.
   */
  public AvailabilitySegment(AvailabilitySegment other) {
    // Clearing and then or-ing makes this instance's bits an exact copy of the other's, so the
    // four primitive fields keep the same set or unset state.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not their bit is set, so an unset index of 7 stays 7
    // in the copy and stays unset.
    this.SegmentIndex = other.SegmentIndex;
    if (other.isSetTransportType()) {
      // Enum constants are singletons, so sharing the reference is enough.
      this.transportType = other.transportType;
    }
    if (other.isSetTransportCompany()) {
      // Builds a new CodeName from the other's value through CodeName's own copy constructor;
      // absent values are skipped, leaving null here.
      this.TransportCompany = new CodeName(other.TransportCompany);
    }
    if (other.isSetOperatingCompany()) {
      this.OperatingCompany = new CodeName(other.OperatingCompany);
    }
    if (other.isSetDepartureDateTime()) {
      // Strings are immutable in Java, so both instances can share the same String object.
      this.DepartureDateTime = other.DepartureDateTime;
    }
    if (other.isSetArrivalDateTime()) {
      this.ArrivalDateTime = other.ArrivalDateTime;
    }
    if (other.isSetFlightNumber()) {
      this.FlightNumber = other.FlightNumber;
    }
    if (other.isSetDepartureLocation()) {
      this.DepartureLocation = new CodeName(other.DepartureLocation);
    }
    if (other.isSetDepartureCity()) {
      this.DepartureCity = new CodeName(other.DepartureCity);
    }
    if (other.isSetArrivalLocation()) {
      this.ArrivalLocation = new CodeName(other.ArrivalLocation);
    }
    if (other.isSetArrivalCity()) {
      this.ArrivalCity = new CodeName(other.ArrivalCity);
    }
    // Copied unconditionally like SegmentIndex; the bits copied above decide whether these values
    // count.
    this.IsMainSegment = other.IsMainSegment;
    this.CarbonEmission = other.CarbonEmission;
    this.IsPuenteAereo = other.IsPuenteAereo;
  }

  /**
   * Delegates to the copy constructor, so CodeName values are copied, not shared with this
   * instance. Changing one of them through the copy leaves the original as it is.
   */
  public AvailabilitySegment deepCopy() {
    return new AvailabilitySegment(this);
  }

  @Override
  public void clear() {
    // Each primitive field gets its bit cleared and its value reset to the Java default, and each
    // reference field is set to null, returning the instance to the state of a new one.
    setSegmentIndexIsSet(false);
    this.SegmentIndex = 0;
    this.transportType = null;
    this.TransportCompany = null;
    this.OperatingCompany = null;
    this.DepartureDateTime = null;
    this.ArrivalDateTime = null;
    this.FlightNumber = null;
    this.DepartureLocation = null;
    this.DepartureCity = null;
    this.ArrivalLocation = null;
    this.ArrivalCity = null;
    setIsMainSegmentIsSet(false);
    this.IsMainSegment = false;
    setCarbonEmissionIsSet(false);
    this.CarbonEmission = 0.0;
    setIsPuenteAereoIsSet(false);
    this.IsPuenteAereo = false;
  }

  public int getSegmentIndex() {
    return this.SegmentIndex;
  }

  /**
   * Assigns the value and then marks bit 0, so a later isSetSegmentIndex returns true even when
   * the value is 0.
   */
  public void setSegmentIndex(int SegmentIndex) {
    this.SegmentIndex = SegmentIndex;
    setSegmentIndexIsSet(true);
  }

  /**
   * Only clears the bit and keeps the number: after setSegmentIndex(3) and unsetSegmentIndex(),
   * getSegmentIndex still returns 3, but isSetSegmentIndex is false, write omits the field and
   * equals ignores it.
   */
  public void unsetSegmentIndex() {
    __isset_bit_vector.clear(__SEGMENTINDEX_ISSET_ID);
  }

  /** Returns true if field SegmentIndex is set (has been assigned a value) and false otherwise */
  public boolean isSetSegmentIndex() {
    return __isset_bit_vector.get(__SEGMENTINDEX_ISSET_ID);
  }

  /**
   * Toggles presence without touching the value; read uses it with true right after assigning the
   * decoded number.
   */
  public void setSegmentIndexIsSet(boolean value) {
    __isset_bit_vector.set(__SEGMENTINDEX_ISSET_ID, value);
  }

  /**
   * 
   * @see TransportType
   */
  public TransportType getTransportType() {
    return this.transportType;
  }

  /**
   * 
   * @see TransportType
   */
  public void setTransportType(TransportType transportType) {
    // Passing null is the same as unsetTransportType, since presence is simply a non-null
    // reference.
    this.transportType = transportType;
  }

  public void unsetTransportType() {
    this.transportType = null;
  }

  /** Returns true if field transportType is set (has been assigned a value) and false otherwise */
  public boolean isSetTransportType() {
    return this.transportType != null;
  }

  /**
   * Only false has an effect, clearing the value; true cannot mark a null field present, so
   * callers must assign a value with setTransportType instead.
   */
  public void setTransportTypeIsSet(boolean value) {
    if (!value) {
      this.transportType = null;
    }
  }

  public CodeName getTransportCompany() {
    return this.TransportCompany;
  }

  /**
   * Stores the given reference without copying, so later changes to that CodeName through the
   * caller's reference show up in this record.
   */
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

  public String getDepartureDateTime() {
    return this.DepartureDateTime;
  }

  public void setDepartureDateTime(String DepartureDateTime) {
    this.DepartureDateTime = DepartureDateTime;
  }

  public void unsetDepartureDateTime() {
    this.DepartureDateTime = null;
  }

  /** Returns true if field DepartureDateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetDepartureDateTime() {
    return this.DepartureDateTime != null;
  }

  public void setDepartureDateTimeIsSet(boolean value) {
    if (!value) {
      this.DepartureDateTime = null;
    }
  }

  public String getArrivalDateTime() {
    return this.ArrivalDateTime;
  }

  public void setArrivalDateTime(String ArrivalDateTime) {
    this.ArrivalDateTime = ArrivalDateTime;
  }

  public void unsetArrivalDateTime() {
    this.ArrivalDateTime = null;
  }

  /** Returns true if field ArrivalDateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetArrivalDateTime() {
    return this.ArrivalDateTime != null;
  }

  public void setArrivalDateTimeIsSet(boolean value) {
    if (!value) {
      this.ArrivalDateTime = null;
    }
  }

  public String getFlightNumber() {
    return this.FlightNumber;
  }

  public void setFlightNumber(String FlightNumber) {
    this.FlightNumber = FlightNumber;
  }

  public void unsetFlightNumber() {
    this.FlightNumber = null;
  }

  /** Returns true if field FlightNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetFlightNumber() {
    return this.FlightNumber != null;
  }

  public void setFlightNumberIsSet(boolean value) {
    if (!value) {
      this.FlightNumber = null;
    }
  }

  public CodeName getDepartureLocation() {
    return this.DepartureLocation;
  }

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

  public CodeName getDepartureCity() {
    return this.DepartureCity;
  }

  public void setDepartureCity(CodeName DepartureCity) {
    this.DepartureCity = DepartureCity;
  }

  public void unsetDepartureCity() {
    this.DepartureCity = null;
  }

  /** Returns true if field DepartureCity is set (has been assigned a value) and false otherwise */
  public boolean isSetDepartureCity() {
    return this.DepartureCity != null;
  }

  public void setDepartureCityIsSet(boolean value) {
    if (!value) {
      this.DepartureCity = null;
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

  public CodeName getArrivalCity() {
    return this.ArrivalCity;
  }

  public void setArrivalCity(CodeName ArrivalCity) {
    this.ArrivalCity = ArrivalCity;
  }

  public void unsetArrivalCity() {
    this.ArrivalCity = null;
  }

  /** Returns true if field ArrivalCity is set (has been assigned a value) and false otherwise */
  public boolean isSetArrivalCity() {
    return this.ArrivalCity != null;
  }

  public void setArrivalCityIsSet(boolean value) {
    if (!value) {
      this.ArrivalCity = null;
    }
  }

  /**
   * Returns false both when the flag is set to false and when it was never set; use
   * isSetIsMainSegment to tell the two apart.
   */
  public boolean isIsMainSegment() {
    return this.IsMainSegment;
  }

  public void setIsMainSegment(boolean IsMainSegment) {
    this.IsMainSegment = IsMainSegment;
    setIsMainSegmentIsSet(true);
  }

  public void unsetIsMainSegment() {
    __isset_bit_vector.clear(__ISMAINSEGMENT_ISSET_ID);
  }

  /** Returns true if field IsMainSegment is set (has been assigned a value) and false otherwise */
  public boolean isSetIsMainSegment() {
    return __isset_bit_vector.get(__ISMAINSEGMENT_ISSET_ID);
  }

  public void setIsMainSegmentIsSet(boolean value) {
    __isset_bit_vector.set(__ISMAINSEGMENT_ISSET_ID, value);
  }

  public double getCarbonEmission() {
    return this.CarbonEmission;
  }

  /**
   * Any double is stored as given, including negative values and NaN; the bit is set after the
   * assignment.
   */
  public void setCarbonEmission(double CarbonEmission) {
    this.CarbonEmission = CarbonEmission;
    setCarbonEmissionIsSet(true);
  }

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
   * Same read rule as isIsMainSegment: false also comes back when the field is unset, with
   * presence held in bit 3.
   */
  public boolean isIsPuenteAereo() {
    return this.IsPuenteAereo;
  }

  public void setIsPuenteAereo(boolean IsPuenteAereo) {
    this.IsPuenteAereo = IsPuenteAereo;
    setIsPuenteAereoIsSet(true);
  }

  public void unsetIsPuenteAereo() {
    __isset_bit_vector.clear(__ISPUENTEAEREO_ISSET_ID);
  }

  /** Returns true if field IsPuenteAereo is set (has been assigned a value) and false otherwise */
  public boolean isSetIsPuenteAereo() {
    return __isset_bit_vector.get(__ISPUENTEAEREO_ISSET_ID);
  }

  public void setIsPuenteAereoIsSet(boolean value) {
    __isset_bit_vector.set(__ISPUENTEAEREO_ISSET_ID, value);
  }

  /**
   * Routes a field chosen at run time to its typed setter; null means unset, and any other value
   * must be exactly the boxed or declared type, or the cast throws ClassCastException. A null
   * field argument makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SEGMENT_INDEX:
      if (value == null) {
        unsetSegmentIndex();
      } else {
        // The null test above runs first, so the unboxing cast never sees null here.
        setSegmentIndex((Integer)value);
      }
      break;

    case TRANSPORT_TYPE:
      if (value == null) {
        unsetTransportType();
      } else {
        setTransportType((TransportType)value);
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

    case DEPARTURE_DATE_TIME:
      if (value == null) {
        unsetDepartureDateTime();
      } else {
        setDepartureDateTime((String)value);
      }
      break;

    case ARRIVAL_DATE_TIME:
      if (value == null) {
        unsetArrivalDateTime();
      } else {
        setArrivalDateTime((String)value);
      }
      break;

    case FLIGHT_NUMBER:
      if (value == null) {
        unsetFlightNumber();
      } else {
        setFlightNumber((String)value);
      }
      break;

    case DEPARTURE_LOCATION:
      if (value == null) {
        unsetDepartureLocation();
      } else {
        setDepartureLocation((CodeName)value);
      }
      break;

    case DEPARTURE_CITY:
      if (value == null) {
        unsetDepartureCity();
      } else {
        setDepartureCity((CodeName)value);
      }
      break;

    case ARRIVAL_LOCATION:
      if (value == null) {
        unsetArrivalLocation();
      } else {
        setArrivalLocation((CodeName)value);
      }
      break;

    case ARRIVAL_CITY:
      if (value == null) {
        unsetArrivalCity();
      } else {
        setArrivalCity((CodeName)value);
      }
      break;

    case IS_MAIN_SEGMENT:
      if (value == null) {
        unsetIsMainSegment();
      } else {
        setIsMainSegment((Boolean)value);
      }
      break;

    case CARBON_EMISSION:
      if (value == null) {
        unsetCarbonEmission();
      } else {
        setCarbonEmission((Double)value);
      }
      break;

    case IS_PUENTE_AEREO:
      if (value == null) {
        unsetIsPuenteAereo();
      } else {
        setIsPuenteAereo((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value for any field, present or not; primitive fields come back boxed, so
   * an unset SegmentIndex yields Integer 0 unless a value was kept after unsetSegmentIndex.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEGMENT_INDEX:
      return Integer.valueOf(getSegmentIndex());

    case TRANSPORT_TYPE:
      return getTransportType();

    case TRANSPORT_COMPANY:
      return getTransportCompany();

    case OPERATING_COMPANY:
      return getOperatingCompany();

    case DEPARTURE_DATE_TIME:
      return getDepartureDateTime();

    case ARRIVAL_DATE_TIME:
      return getArrivalDateTime();

    case FLIGHT_NUMBER:
      return getFlightNumber();

    case DEPARTURE_LOCATION:
      return getDepartureLocation();

    case DEPARTURE_CITY:
      return getDepartureCity();

    case ARRIVAL_LOCATION:
      return getArrivalLocation();

    case ARRIVAL_CITY:
      return getArrivalCity();

    case IS_MAIN_SEGMENT:
      return Boolean.valueOf(isIsMainSegment());

    case CARBON_EMISSION:
      return Double.valueOf(getCarbonEmission());

    case IS_PUENTE_AEREO:
      return Boolean.valueOf(isIsPuenteAereo());

    }
    // Every current constant returns inside the switch, so this line runs only for a constant that
    // has no case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejected explicitly because switching on a null enum would otherwise throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEGMENT_INDEX:
      return isSetSegmentIndex();
    case TRANSPORT_TYPE:
      return isSetTransportType();
    case TRANSPORT_COMPANY:
      return isSetTransportCompany();
    case OPERATING_COMPANY:
      return isSetOperatingCompany();
    case DEPARTURE_DATE_TIME:
      return isSetDepartureDateTime();
    case ARRIVAL_DATE_TIME:
      return isSetArrivalDateTime();
    case FLIGHT_NUMBER:
      return isSetFlightNumber();
    case DEPARTURE_LOCATION:
      return isSetDepartureLocation();
    case DEPARTURE_CITY:
      return isSetDepartureCity();
    case ARRIVAL_LOCATION:
      return isSetArrivalLocation();
    case ARRIVAL_CITY:
      return isSetArrivalCity();
    case IS_MAIN_SEGMENT:
      return isSetIsMainSegment();
    case CARBON_EMISSION:
      return isSetCarbonEmission();
    case IS_PUENTE_AEREO:
      return isSetIsPuenteAereo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any Object and narrows to the typed overload only for AvailabilitySegment instances,
    // so comparing with a different type yields false rather than a cast error.
    if (that == null)
      return false;
    if (that instanceof AvailabilitySegment)
      return this.equals((AvailabilitySegment)that);
    return false;
  }

  public boolean equals(AvailabilitySegment that) {
    if (that == null)
      return false;

    // Each field follows the same rule: if neither side has it, it is skipped; if only one side
    // has it, the records differ; if both do, the values must match. For example two records with
    // SegmentIndex unset but stored values 5 and 7 still count as equal.
    boolean this_present_SegmentIndex = true && this.isSetSegmentIndex();
    boolean that_present_SegmentIndex = true && that.isSetSegmentIndex();
    if (this_present_SegmentIndex || that_present_SegmentIndex) {
      if (!(this_present_SegmentIndex && that_present_SegmentIndex))
        return false;
      if (this.SegmentIndex != that.SegmentIndex)
        return false;
    }

    boolean this_present_transportType = true && this.isSetTransportType();
    boolean that_present_transportType = true && that.isSetTransportType();
    if (this_present_transportType || that_present_transportType) {
      if (!(this_present_transportType && that_present_transportType))
        return false;
      // Both sides are known non-null here, so calling equals on this side cannot throw; for enum
      // constants it is identity.
      if (!this.transportType.equals(that.transportType))
        return false;
    }

    boolean this_present_TransportCompany = true && this.isSetTransportCompany();
    boolean that_present_TransportCompany = true && that.isSetTransportCompany();
    if (this_present_TransportCompany || that_present_TransportCompany) {
      if (!(this_present_TransportCompany && that_present_TransportCompany))
        return false;
      // Uses CodeName's own equals, so what makes two companies equal is decided there.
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

    boolean this_present_DepartureDateTime = true && this.isSetDepartureDateTime();
    boolean that_present_DepartureDateTime = true && that.isSetDepartureDateTime();
    if (this_present_DepartureDateTime || that_present_DepartureDateTime) {
      if (!(this_present_DepartureDateTime && that_present_DepartureDateTime))
        return false;
      if (!this.DepartureDateTime.equals(that.DepartureDateTime))
        return false;
    }

    boolean this_present_ArrivalDateTime = true && this.isSetArrivalDateTime();
    boolean that_present_ArrivalDateTime = true && that.isSetArrivalDateTime();
    if (this_present_ArrivalDateTime || that_present_ArrivalDateTime) {
      if (!(this_present_ArrivalDateTime && that_present_ArrivalDateTime))
        return false;
      if (!this.ArrivalDateTime.equals(that.ArrivalDateTime))
        return false;
    }

    boolean this_present_FlightNumber = true && this.isSetFlightNumber();
    boolean that_present_FlightNumber = true && that.isSetFlightNumber();
    if (this_present_FlightNumber || that_present_FlightNumber) {
      if (!(this_present_FlightNumber && that_present_FlightNumber))
        return false;
      if (!this.FlightNumber.equals(that.FlightNumber))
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

    boolean this_present_DepartureCity = true && this.isSetDepartureCity();
    boolean that_present_DepartureCity = true && that.isSetDepartureCity();
    if (this_present_DepartureCity || that_present_DepartureCity) {
      if (!(this_present_DepartureCity && that_present_DepartureCity))
        return false;
      if (!this.DepartureCity.equals(that.DepartureCity))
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

    boolean this_present_ArrivalCity = true && this.isSetArrivalCity();
    boolean that_present_ArrivalCity = true && that.isSetArrivalCity();
    if (this_present_ArrivalCity || that_present_ArrivalCity) {
      if (!(this_present_ArrivalCity && that_present_ArrivalCity))
        return false;
      if (!this.ArrivalCity.equals(that.ArrivalCity))
        return false;
    }

    boolean this_present_IsMainSegment = true && this.isSetIsMainSegment();
    boolean that_present_IsMainSegment = true && that.isSetIsMainSegment();
    if (this_present_IsMainSegment || that_present_IsMainSegment) {
      if (!(this_present_IsMainSegment && that_present_IsMainSegment))
        return false;
      if (this.IsMainSegment != that.IsMainSegment)
        return false;
    }

    boolean this_present_CarbonEmission = true && this.isSetCarbonEmission();
    boolean that_present_CarbonEmission = true && that.isSetCarbonEmission();
    if (this_present_CarbonEmission || that_present_CarbonEmission) {
      if (!(this_present_CarbonEmission && that_present_CarbonEmission))
        return false;
      if (this.CarbonEmission != that.CarbonEmission)
        return false;
    }

    boolean this_present_IsPuenteAereo = true && this.isSetIsPuenteAereo();
    boolean that_present_IsPuenteAereo = true && that.isSetIsPuenteAereo();
    if (this_present_IsPuenteAereo || that_present_IsPuenteAereo) {
      if (!(this_present_IsPuenteAereo && that_present_IsPuenteAereo))
        return false;
      if (this.IsPuenteAereo != that.IsPuenteAereo)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, which keeps equal records at equal hash codes
    // whatever their fields.
    return 0;
  }

  public int compareTo(AvailabilitySegment other) {
    // Records of a different runtime class order by class name; other must not be null, as
    // other.getClass() would throw NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    AvailabilitySegment typedOther = (AvailabilitySegment)other;

    // Presence is compared before values: Boolean false sorts before true, so a record with
    // SegmentIndex unset comes before one where it is set, and the result is returned without
    // looking at values.
    lastComparison = Boolean.valueOf(isSetSegmentIndex()).compareTo(typedOther.isSetSegmentIndex());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides have the field, since the presence step above
    // already returned if they differ; fields are checked in id order and the first difference
    // wins.
    if (isSetSegmentIndex()) {
      lastComparison = TBaseHelper.compareTo(this.SegmentIndex, typedOther.SegmentIndex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransportType()).compareTo(typedOther.isSetTransportType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransportType()) {
      // Enum constants order by their declaration order in TransportType through Comparable, not
      // by their wire number.
      lastComparison = TBaseHelper.compareTo(this.transportType, typedOther.transportType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransportCompany()).compareTo(typedOther.isSetTransportCompany());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransportCompany()) {
      lastComparison = TBaseHelper.compareTo(this.TransportCompany, typedOther.TransportCompany);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatingCompany()).compareTo(typedOther.isSetOperatingCompany());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatingCompany()) {
      lastComparison = TBaseHelper.compareTo(this.OperatingCompany, typedOther.OperatingCompany);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepartureDateTime()).compareTo(typedOther.isSetDepartureDateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartureDateTime()) {
      lastComparison = TBaseHelper.compareTo(this.DepartureDateTime, typedOther.DepartureDateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArrivalDateTime()).compareTo(typedOther.isSetArrivalDateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArrivalDateTime()) {
      lastComparison = TBaseHelper.compareTo(this.ArrivalDateTime, typedOther.ArrivalDateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFlightNumber()).compareTo(typedOther.isSetFlightNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlightNumber()) {
      lastComparison = TBaseHelper.compareTo(this.FlightNumber, typedOther.FlightNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepartureLocation()).compareTo(typedOther.isSetDepartureLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartureLocation()) {
      lastComparison = TBaseHelper.compareTo(this.DepartureLocation, typedOther.DepartureLocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepartureCity()).compareTo(typedOther.isSetDepartureCity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartureCity()) {
      lastComparison = TBaseHelper.compareTo(this.DepartureCity, typedOther.DepartureCity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArrivalLocation()).compareTo(typedOther.isSetArrivalLocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArrivalLocation()) {
      lastComparison = TBaseHelper.compareTo(this.ArrivalLocation, typedOther.ArrivalLocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArrivalCity()).compareTo(typedOther.isSetArrivalCity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArrivalCity()) {
      lastComparison = TBaseHelper.compareTo(this.ArrivalCity, typedOther.ArrivalCity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsMainSegment()).compareTo(typedOther.isSetIsMainSegment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsMainSegment()) {
      lastComparison = TBaseHelper.compareTo(this.IsMainSegment, typedOther.IsMainSegment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCarbonEmission()).compareTo(typedOther.isSetCarbonEmission());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCarbonEmission()) {
      // Uses TBaseHelper's double comparison, which gives a total order, unlike the != check in
      // equals.
      lastComparison = TBaseHelper.compareTo(this.CarbonEmission, typedOther.CarbonEmission);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsPuenteAereo()).compareTo(typedOther.isSetIsPuenteAereo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsPuenteAereo()) {
      lastComparison = TBaseHelper.compareTo(this.IsPuenteAereo, typedOther.IsPuenteAereo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids outside 1 to 14, like findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Decodes fields into this instance without clearing it first, so a field absent from the stream
   * keeps whatever value and presence it had before the call.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      // Each iteration reads one field header; the loop stops only at the STOP marker, so a stream
      // that ends early surfaces as a TException from the protocol.
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      // Dispatch is by numeric id only; the wire name in the header is not consulted.
      switch (field.id) {
        case 1: // SEGMENT_INDEX
          if (field.type == TType.I32) {
            this.SegmentIndex = iprot.readI32();
            // Marks presence after the value is stored, matching what setSegmentIndex does.
            setSegmentIndexIsSet(true);
          } else { 
            // A known id with an unexpected wire type is skipped rather than decoded, leaving the
            // field as it was, so a type change on the sending side does not break reading.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // TRANSPORT_TYPE
          if (field.type == TType.I32) {
            // Stores findByValue's result directly; if that method returns null for an unknown
            // number, the field simply reads as unset, because presence here is a non-null check.
            this.transportType = TransportType.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // TRANSPORT_COMPANY
          if (field.type == TType.STRUCT) {
            // A new CodeName is created before reading, so the decoded value replaces any earlier
            // object instead of being read into it.
            this.TransportCompany = new CodeName();
            this.TransportCompany.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // OPERATING_COMPANY
          if (field.type == TType.STRUCT) {
            this.OperatingCompany = new CodeName();
            this.OperatingCompany.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // DEPARTURE_DATE_TIME
          if (field.type == TType.STRING) {
            this.DepartureDateTime = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // ARRIVAL_DATE_TIME
          if (field.type == TType.STRING) {
            this.ArrivalDateTime = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // FLIGHT_NUMBER
          if (field.type == TType.STRING) {
            this.FlightNumber = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // DEPARTURE_LOCATION
          if (field.type == TType.STRUCT) {
            this.DepartureLocation = new CodeName();
            this.DepartureLocation.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9: // DEPARTURE_CITY
          if (field.type == TType.STRUCT) {
            this.DepartureCity = new CodeName();
            this.DepartureCity.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10: // ARRIVAL_LOCATION
          if (field.type == TType.STRUCT) {
            this.ArrivalLocation = new CodeName();
            this.ArrivalLocation.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11: // ARRIVAL_CITY
          if (field.type == TType.STRUCT) {
            this.ArrivalCity = new CodeName();
            this.ArrivalCity.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 12: // IS_MAIN_SEGMENT
          if (field.type == TType.BOOL) {
            this.IsMainSegment = iprot.readBool();
            setIsMainSegmentIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 13: // CARBON_EMISSION
          if (field.type == TType.DOUBLE) {
            this.CarbonEmission = iprot.readDouble();
            setCarbonEmissionIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 14: // IS_PUENTE_AEREO
          if (field.type == TType.BOOL) {
            this.IsPuenteAereo = iprot.readBool();
            setIsPuenteAereoIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown ids are skipped whole, so data carrying fields added elsewhere still decodes.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // Every branch, including skips, ends the field here, keeping the protocol's field framing
      // balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the struct end; validate has an empty body here, so decoding imposes no required
    // fields.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validation comes before any bytes are written, so a validate that threw would leave the
    // output untouched.
    validate();

    // Fields are written in ascending id order and only when present, so an all-unset record
    // encodes as struct begin, field stop and struct end.
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetSegmentIndex()) {
      oprot.writeFieldBegin(SEGMENT_INDEX_FIELD_DESC);
      oprot.writeI32(this.SegmentIndex);
      oprot.writeFieldEnd();
    }
    // A non-null reference field is already present, so both checks pass together and a null field
    // is left out of the output.
    if (this.transportType != null) {
      if (isSetTransportType()) {
        oprot.writeFieldBegin(TRANSPORT_TYPE_FIELD_DESC);
        // The enum is sent as its numeric value, which read maps back through findByValue.
        oprot.writeI32(this.transportType.getValue());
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
    if (this.DepartureDateTime != null) {
      if (isSetDepartureDateTime()) {
        oprot.writeFieldBegin(DEPARTURE_DATE_TIME_FIELD_DESC);
        oprot.writeString(this.DepartureDateTime);
        oprot.writeFieldEnd();
      }
    }
    if (this.ArrivalDateTime != null) {
      if (isSetArrivalDateTime()) {
        oprot.writeFieldBegin(ARRIVAL_DATE_TIME_FIELD_DESC);
        oprot.writeString(this.ArrivalDateTime);
        oprot.writeFieldEnd();
      }
    }
    if (this.FlightNumber != null) {
      if (isSetFlightNumber()) {
        oprot.writeFieldBegin(FLIGHT_NUMBER_FIELD_DESC);
        oprot.writeString(this.FlightNumber);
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
    if (this.DepartureCity != null) {
      if (isSetDepartureCity()) {
        oprot.writeFieldBegin(DEPARTURE_CITY_FIELD_DESC);
        this.DepartureCity.write(oprot);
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
    if (this.ArrivalCity != null) {
      if (isSetArrivalCity()) {
        oprot.writeFieldBegin(ARRIVAL_CITY_FIELD_DESC);
        this.ArrivalCity.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (isSetIsMainSegment()) {
      oprot.writeFieldBegin(IS_MAIN_SEGMENT_FIELD_DESC);
      oprot.writeBool(this.IsMainSegment);
      oprot.writeFieldEnd();
    }
    if (isSetCarbonEmission()) {
      oprot.writeFieldBegin(CARBON_EMISSION_FIELD_DESC);
      oprot.writeDouble(this.CarbonEmission);
      oprot.writeFieldEnd();
    }
    if (isSetIsPuenteAereo()) {
      oprot.writeFieldBegin(IS_PUENTE_AEREO_FIELD_DESC);
      oprot.writeBool(this.IsPuenteAereo);
      oprot.writeFieldEnd();
    }
    // The STOP marker is what ends the loop in read; without it a reader would keep consuming
    // bytes as field headers.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists only present fields, with a comma and space before each one after the first; a record
    // with SegmentIndex 2 and IsMainSegment true prints as AvailabilitySegment(SegmentIndex:2,
    // IsMainSegment:true).
    StringBuilder sb = new StringBuilder("AvailabilitySegment(");
    // Tracks whether a separator is needed, since any field may be the first present one.
    boolean first = true;

    if (isSetSegmentIndex()) {
      sb.append("SegmentIndex:");
      sb.append(this.SegmentIndex);
      first = false;
    }
    if (isSetTransportType()) {
      if (!first) sb.append(", ");
      sb.append("TransportType:");
      if (this.transportType == null) {
        sb.append("null");
      } else {
        sb.append(this.transportType);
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
    if (isSetDepartureDateTime()) {
      if (!first) sb.append(", ");
      sb.append("DepartureDateTime:");
      if (this.DepartureDateTime == null) {
        sb.append("null");
      } else {
        sb.append(this.DepartureDateTime);
      }
      first = false;
    }
    if (isSetArrivalDateTime()) {
      if (!first) sb.append(", ");
      sb.append("ArrivalDateTime:");
      if (this.ArrivalDateTime == null) {
        sb.append("null");
      } else {
        sb.append(this.ArrivalDateTime);
      }
      first = false;
    }
    if (isSetFlightNumber()) {
      if (!first) sb.append(", ");
      sb.append("FlightNumber:");
      if (this.FlightNumber == null) {
        sb.append("null");
      } else {
        sb.append(this.FlightNumber);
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
    if (isSetDepartureCity()) {
      if (!first) sb.append(", ");
      sb.append("DepartureCity:");
      if (this.DepartureCity == null) {
        sb.append("null");
      } else {
        sb.append(this.DepartureCity);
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
    if (isSetArrivalCity()) {
      if (!first) sb.append(", ");
      sb.append("ArrivalCity:");
      if (this.ArrivalCity == null) {
        sb.append("null");
      } else {
        sb.append(this.ArrivalCity);
      }
      first = false;
    }
    if (isSetIsMainSegment()) {
      if (!first) sb.append(", ");
      sb.append("IsMainSegment:");
      sb.append(this.IsMainSegment);
      first = false;
    }
    if (isSetCarbonEmission()) {
      if (!first) sb.append(", ");
      sb.append("CarbonEmission:");
      sb.append(this.CarbonEmission);
      first = false;
    }
    if (isSetIsPuenteAereo()) {
      if (!first) sb.append(", ");
      sb.append("IsPuenteAereo:");
      sb.append(this.IsPuenteAereo);
      first = false;
    }
    // An all-unset record prints as AvailabilitySegment().
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called at the end of read and the start of write; with no required fields nothing is checked.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the compact Thrift encoding onto the object stream, so the
      // serialized form follows the field ids rather than the Java field layout; a TException is
      // rethrown as IOException to fit the method's signature.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization skips field initializers, so the isset bits must be created here.
      __isset_bit_vector = new BitSet(1);
      // Decodes the compact encoding that writeObject produced, with the same skip rules as any
      // other read, and wraps a TException in IOException for the serialization API.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
