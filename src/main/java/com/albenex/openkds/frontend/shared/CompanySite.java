/*
 * Holds one company site as a Thrift struct: a nested site record, a nested coordinate record and
 * nine optional text codes, each stored in a field where null means "not set". Callers fill it
 * through the typed setters or the generic setFieldValue keyed by _Fields, and the struct is
 * turned into bytes by write and rebuilt by read, both driven by a TProtocol and by field ids that
 * must agree with the descriptors and the _Fields enum. equals, compareTo and toString all walk
 * the fields in the same ascending id order and treat an unset field as a distinct state, not as
 * an empty value. Java serialization is routed through the same write and read methods using the
 * Thrift compact protocol, so both serialized forms carry identical field content.
 */
package com.albenex.openkds.frontend.shared;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements the TBase contract so generic Thrift code can read, write, compare, copy and inspect
 * fields of this struct without knowing its concrete type; the two type parameters tie compareTo
 * and the _Fields lookups to this class.
 */
public class CompanySite implements TBase<CompanySite, CompanySite._Fields>, Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin; text protocols may emit its name, while binary
   * and compact protocols ignore it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CompanySite");
  /**
   * Each field descriptor carries the wire name, the wire type and the field id; type 12 is
   * TType.STRUCT and 11 is TType.STRING, and each id here must match the case label in read and
   * the id of the matching _Fields constant, or written data will be skipped on reading.
   */
  private static final TField SITE_FIELD_DESC = new TField("Site", (byte)12, (short)1);
  private static final TField COORDINATES_FIELD_DESC = new TField("Coordinates", (byte)12, (short)3);
  private static final TField AIR_LOCATION_CODE_FIELD_DESC = new TField("AirLocationCode", (byte)11, (short)5);
  private static final TField AIR_COUNTRY_CODE_FIELD_DESC = new TField("AirCountryCode", (byte)11, (short)6);
  private static final TField RAIL_LOCATION_CODE_FIELD_DESC = new TField("RailLocationCode", (byte)11, (short)7);
  private static final TField RAIL_COUNTRY_CODE_FIELD_DESC = new TField("RailCountryCode", (byte)11, (short)8);
  private static final TField HOTEL_LOCATION_CODE_FIELD_DESC = new TField("HotelLocationCode", (byte)11, (short)9);
  private static final TField HOTEL_COUNTRY_CODE_FIELD_DESC = new TField("HotelCountryCode", (byte)11, (short)10);
  private static final TField CAR_LOCATION_CODE_FIELD_DESC = new TField("CarLocationCode", (byte)11, (short)11);
  private static final TField CAR_COUNTRY_CODE_FIELD_DESC = new TField("CarCountryCode", (byte)11, (short)12);
  private static final TField COUNTRY_CODE_FIELD_DESC = new TField("CountryCode", (byte)11, (short)13);

  /**
   * Every field is an object reference, so null doubles as the "unset" marker and no separate
   * isset bit vector is needed; each isSetX method is just a null test on its field.
   */
  private CodeName Site;
  private GeoCode Coordinates;
  /**
   * String codes are stored exactly as given or as read from the wire; nothing in this class
   * trims, validates or normalises them.
   */
  private String AirLocationCode;
  private String AirCountryCode;
  private String RailLocationCode;
  private String RailCountryCode;
  private String HotelLocationCode;
  private String HotelCountryCode;
  private String CarLocationCode;
  private String CarCountryCode;
  private String CountryCode;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids run 1, 3 and then 5 through 13, so ids 2 and 4 have no constant; a stream carrying those
     * ids is read without error but their values are dropped.
     */
    SITE((short)1, "Site"),
    COORDINATES((short)3, "Coordinates"),
    AIR_LOCATION_CODE((short)5, "AirLocationCode"),
    AIR_COUNTRY_CODE((short)6, "AirCountryCode"),
    RAIL_LOCATION_CODE((short)7, "RailLocationCode"),
    RAIL_COUNTRY_CODE((short)8, "RailCountryCode"),
    HOTEL_LOCATION_CODE((short)9, "HotelLocationCode"),
    HOTEL_COUNTRY_CODE((short)10, "HotelCountryCode"),
    CAR_LOCATION_CODE((short)11, "CarLocationCode"),
    CAR_COUNTRY_CODE((short)12, "CarCountryCode"),
    COUNTRY_CODE((short)13, "CountryCode");

    /**
     * Name index built once in the static block below; it maps the exact wire name of each field,
     * such as "Site", to its constant.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Fills the name index from every constant, so adding a constant to the enum is enough for
      // findByName to find it.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Uses an explicit switch rather than a loop so the lookup is constant time; for example
      // findByThriftId(7) yields RAIL_LOCATION_CODE.
      switch(fieldId) {
        case 1: // SITE
          return SITE;
        case 3: // COORDINATES
          return COORDINATES;
        case 5: // AIR_LOCATION_CODE
          return AIR_LOCATION_CODE;
        case 6: // AIR_COUNTRY_CODE
          return AIR_COUNTRY_CODE;
        case 7: // RAIL_LOCATION_CODE
          return RAIL_LOCATION_CODE;
        case 8: // RAIL_COUNTRY_CODE
          return RAIL_COUNTRY_CODE;
        case 9: // HOTEL_LOCATION_CODE
          return HOTEL_LOCATION_CODE;
        case 10: // HOTEL_COUNTRY_CODE
          return HOTEL_COUNTRY_CODE;
        case 11: // CAR_LOCATION_CODE
          return CAR_LOCATION_CODE;
        case 12: // CAR_COUNTRY_CODE
          return CAR_COUNTRY_CODE;
        case 13: // COUNTRY_CODE
          return COUNTRY_CODE;
        // Any id without a constant, such as 2, 4, 14 or a negative number, falls through to null.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lenient lookup; for fieldId 4 the first call returns null and the next line
      // throws IllegalArgumentException with the message "Field 4 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matching is exact and case-sensitive because it is a plain HashMap lookup, so
      // findByName("site") returns null while findByName("Site") returns SITE; a null name also
      // returns null.
      return byName.get(name);
    }

    /**
     * Both values are fixed when each constant is created and never change afterwards, so the
     * getters below can hand them out directly.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Public, read-only description of every field, keyed by _Fields, used by generic Thrift tooling
   * to discover names, requirement levels and value types at runtime.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in the declaration order of _Fields, which is also ascending field
    // id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement byte 2 is TFieldRequirementType.OPTIONAL, and every field below uses it;
    // StructMetaData records that the value is a nested struct of the given class.
    tmpMap.put(_Fields.SITE, new FieldMetaData("Site", (byte)2, 
        new StructMetaData((byte)12, CodeName.class)));
    tmpMap.put(_Fields.COORDINATES, new FieldMetaData("Coordinates", (byte)2, 
        new StructMetaData((byte)12, GeoCode.class)));
    // FieldValueMetaData with type 11 marks a plain string value with no nested struct class.
    tmpMap.put(_Fields.AIR_LOCATION_CODE, new FieldMetaData("AirLocationCode", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.AIR_COUNTRY_CODE, new FieldMetaData("AirCountryCode", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.RAIL_LOCATION_CODE, new FieldMetaData("RailLocationCode", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.RAIL_COUNTRY_CODE, new FieldMetaData("RailCountryCode", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.HOTEL_LOCATION_CODE, new FieldMetaData("HotelLocationCode", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.HOTEL_COUNTRY_CODE, new FieldMetaData("HotelCountryCode", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.CAR_LOCATION_CODE, new FieldMetaData("CarLocationCode", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.CAR_COUNTRY_CODE, new FieldMetaData("CarCountryCode", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.COUNTRY_CODE, new FieldMetaData("CountryCode", (byte)2, 
        new FieldValueMetaData((byte)11)));
    // Wrapping the map as unmodifiable means callers that mutate metaDataMap get
    // UnsupportedOperationException instead of corrupting shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's global registry so
    // FieldMetaData.getStructMetaDataMap(CompanySite.class) returns it; this runs once, when the
    // class is first initialised.
    FieldMetaData.addStructMetaDataMap(CompanySite.class, metaDataMap);
  }

  /**
   * Starts with every field null, which means every field is unset until a setter or read assigns
   * it.
   */
  public CompanySite() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CompanySite(CompanySite other) {
    // Precondition: other must be non-null, otherwise this first isSetSite call throws
    // NullPointerException; the nested struct is copied through the CodeName copy constructor so
    // later edits to one copy do not reach the other.
    if (other.isSetSite()) {
      this.Site = new CodeName(other.Site);
    }
    if (other.isSetCoordinates()) {
      // Coordinates are likewise copied through the GeoCode copy constructor rather than shared
      // between the two objects.
      this.Coordinates = new GeoCode(other.Coordinates);
    }
    if (other.isSetAirLocationCode()) {
      // Strings are immutable, so sharing the same reference with other is enough for an
      // independent copy; an unset field in other simply leaves this field null.
      this.AirLocationCode = other.AirLocationCode;
    }
    if (other.isSetAirCountryCode()) {
      this.AirCountryCode = other.AirCountryCode;
    }
    if (other.isSetRailLocationCode()) {
      this.RailLocationCode = other.RailLocationCode;
    }
    if (other.isSetRailCountryCode()) {
      this.RailCountryCode = other.RailCountryCode;
    }
    if (other.isSetHotelLocationCode()) {
      this.HotelLocationCode = other.HotelLocationCode;
    }
    if (other.isSetHotelCountryCode()) {
      this.HotelCountryCode = other.HotelCountryCode;
    }
    if (other.isSetCarLocationCode()) {
      this.CarLocationCode = other.CarLocationCode;
    }
    if (other.isSetCarCountryCode()) {
      this.CarCountryCode = other.CarCountryCode;
    }
    if (other.isSetCountryCode()) {
      this.CountryCode = other.CountryCode;
    }
  }

  /**
   * Delegates to the copy constructor, so nested Site and Coordinates structs are duplicated
   * rather than shared with the original.
   */
  public CompanySite deepCopy() {
    return new CompanySite(this);
  }

  /**
   * Resets the struct to the state of a freshly constructed one, with every field unset.
   */
  public void clear() {
    this.Site = null;
    this.Coordinates = null;
    this.AirLocationCode = null;
    this.AirCountryCode = null;
    this.RailLocationCode = null;
    this.RailCountryCode = null;
    this.HotelLocationCode = null;
    this.HotelCountryCode = null;
    this.CarLocationCode = null;
    this.CarCountryCode = null;
    this.CountryCode = null;
  }

  public CodeName getSite() {
    return this.Site;
  }

  /**
   * Stores the reference itself, so later changes to the passed CodeName are visible through this
   * struct; passing null has the same effect as unsetSite.
   */
  public void setSite(CodeName Site) {
    this.Site = Site;
  }

  public void unsetSite() {
    this.Site = null;
  }

  /** Returns true if field Site is set (has been asigned a value) and false otherwise */
  public boolean isSetSite() {
    return this.Site != null;
  }

  /**
   * Only false has an effect, clearing the value; true cannot invent a value, so the field stays
   * as it was, whether set or not.
   */
  public void setSiteIsSet(boolean value) {
    if (!value) {
      this.Site = null;
    }
  }

  public GeoCode getCoordinates() {
    return this.Coordinates;
  }

  /**
   * Keeps the caller's GeoCode reference without copying it; null unsets the field.
   */
  public void setCoordinates(GeoCode Coordinates) {
    this.Coordinates = Coordinates;
  }

  public void unsetCoordinates() {
    this.Coordinates = null;
  }

  /** Returns true if field Coordinates is set (has been asigned a value) and false otherwise */
  public boolean isSetCoordinates() {
    return this.Coordinates != null;
  }

  /**
   * Same contract as setSiteIsSet: false clears the coordinates, true leaves them unchanged.
   */
  public void setCoordinatesIsSet(boolean value) {
    if (!value) {
      this.Coordinates = null;
    }
  }

  public String getAirLocationCode() {
    return this.AirLocationCode;
  }

  /**
   * Each string setter accepts any value, including an empty string, which counts as set because
   * only null means unset.
   */
  public void setAirLocationCode(String AirLocationCode) {
    this.AirLocationCode = AirLocationCode;
  }

  public void unsetAirLocationCode() {
    this.AirLocationCode = null;
  }

  /** Returns true if field AirLocationCode is set (has been asigned a value) and false otherwise */
  public boolean isSetAirLocationCode() {
    return this.AirLocationCode != null;
  }

  /**
   * The string IsSet helpers follow the same rule as the struct ones: false nulls the field, true
   * is a no-op.
   */
  public void setAirLocationCodeIsSet(boolean value) {
    if (!value) {
      this.AirLocationCode = null;
    }
  }

  public String getAirCountryCode() {
    return this.AirCountryCode;
  }

  public void setAirCountryCode(String AirCountryCode) {
    this.AirCountryCode = AirCountryCode;
  }

  public void unsetAirCountryCode() {
    this.AirCountryCode = null;
  }

  /** Returns true if field AirCountryCode is set (has been asigned a value) and false otherwise */
  public boolean isSetAirCountryCode() {
    return this.AirCountryCode != null;
  }

  public void setAirCountryCodeIsSet(boolean value) {
    if (!value) {
      this.AirCountryCode = null;
    }
  }

  public String getRailLocationCode() {
    return this.RailLocationCode;
  }

  public void setRailLocationCode(String RailLocationCode) {
    this.RailLocationCode = RailLocationCode;
  }

  public void unsetRailLocationCode() {
    this.RailLocationCode = null;
  }

  /** Returns true if field RailLocationCode is set (has been asigned a value) and false otherwise */
  public boolean isSetRailLocationCode() {
    return this.RailLocationCode != null;
  }

  public void setRailLocationCodeIsSet(boolean value) {
    if (!value) {
      this.RailLocationCode = null;
    }
  }

  public String getRailCountryCode() {
    return this.RailCountryCode;
  }

  public void setRailCountryCode(String RailCountryCode) {
    this.RailCountryCode = RailCountryCode;
  }

  public void unsetRailCountryCode() {
    this.RailCountryCode = null;
  }

  /** Returns true if field RailCountryCode is set (has been asigned a value) and false otherwise */
  public boolean isSetRailCountryCode() {
    return this.RailCountryCode != null;
  }

  public void setRailCountryCodeIsSet(boolean value) {
    if (!value) {
      this.RailCountryCode = null;
    }
  }

  public String getHotelLocationCode() {
    return this.HotelLocationCode;
  }

  public void setHotelLocationCode(String HotelLocationCode) {
    this.HotelLocationCode = HotelLocationCode;
  }

  public void unsetHotelLocationCode() {
    this.HotelLocationCode = null;
  }

  /** Returns true if field HotelLocationCode is set (has been asigned a value) and false otherwise */
  public boolean isSetHotelLocationCode() {
    return this.HotelLocationCode != null;
  }

  public void setHotelLocationCodeIsSet(boolean value) {
    if (!value) {
      this.HotelLocationCode = null;
    }
  }

  public String getHotelCountryCode() {
    return this.HotelCountryCode;
  }

  public void setHotelCountryCode(String HotelCountryCode) {
    this.HotelCountryCode = HotelCountryCode;
  }

  public void unsetHotelCountryCode() {
    this.HotelCountryCode = null;
  }

  /** Returns true if field HotelCountryCode is set (has been asigned a value) and false otherwise */
  public boolean isSetHotelCountryCode() {
    return this.HotelCountryCode != null;
  }

  public void setHotelCountryCodeIsSet(boolean value) {
    if (!value) {
      this.HotelCountryCode = null;
    }
  }

  public String getCarLocationCode() {
    return this.CarLocationCode;
  }

  public void setCarLocationCode(String CarLocationCode) {
    this.CarLocationCode = CarLocationCode;
  }

  public void unsetCarLocationCode() {
    this.CarLocationCode = null;
  }

  /** Returns true if field CarLocationCode is set (has been asigned a value) and false otherwise */
  public boolean isSetCarLocationCode() {
    return this.CarLocationCode != null;
  }

  public void setCarLocationCodeIsSet(boolean value) {
    if (!value) {
      this.CarLocationCode = null;
    }
  }

  public String getCarCountryCode() {
    return this.CarCountryCode;
  }

  public void setCarCountryCode(String CarCountryCode) {
    this.CarCountryCode = CarCountryCode;
  }

  public void unsetCarCountryCode() {
    this.CarCountryCode = null;
  }

  /** Returns true if field CarCountryCode is set (has been asigned a value) and false otherwise */
  public boolean isSetCarCountryCode() {
    return this.CarCountryCode != null;
  }

  public void setCarCountryCodeIsSet(boolean value) {
    if (!value) {
      this.CarCountryCode = null;
    }
  }

  public String getCountryCode() {
    return this.CountryCode;
  }

  /**
   * CountryCode is stored independently of the per-mode country codes; no code here copies or
   * derives one from another.
   */
  public void setCountryCode(String CountryCode) {
    this.CountryCode = CountryCode;
  }

  public void unsetCountryCode() {
    this.CountryCode = null;
  }

  /** Returns true if field CountryCode is set (has been asigned a value) and false otherwise */
  public boolean isSetCountryCode() {
    return this.CountryCode != null;
  }

  public void setCountryCodeIsSet(boolean value) {
    if (!value) {
      this.CountryCode = null;
    }
  }

  /**
   * Generic setter used by reflective Thrift code: a null value unsets the field, otherwise the
   * value is cast to the field's type, so setFieldValue(SITE, "x") throws ClassCastException; a
   * null field throws NullPointerException because Java cannot switch on a null enum.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SITE:
      if (value == null) {
        unsetSite();
      } else {
        // The cast stores the caller's object as-is, with the same sharing behaviour as calling
        // setSite directly.
        setSite((CodeName)value);
      }
      break;

    case COORDINATES:
      if (value == null) {
        unsetCoordinates();
      } else {
        setCoordinates((GeoCode)value);
      }
      break;

    case AIR_LOCATION_CODE:
      if (value == null) {
        unsetAirLocationCode();
      } else {
        // String fields accept any String, including an empty one, which isSet will then report as
        // set.
        setAirLocationCode((String)value);
      }
      break;

    case AIR_COUNTRY_CODE:
      if (value == null) {
        unsetAirCountryCode();
      } else {
        setAirCountryCode((String)value);
      }
      break;

    case RAIL_LOCATION_CODE:
      if (value == null) {
        unsetRailLocationCode();
      } else {
        setRailLocationCode((String)value);
      }
      break;

    case RAIL_COUNTRY_CODE:
      if (value == null) {
        unsetRailCountryCode();
      } else {
        setRailCountryCode((String)value);
      }
      break;

    case HOTEL_LOCATION_CODE:
      if (value == null) {
        unsetHotelLocationCode();
      } else {
        setHotelLocationCode((String)value);
      }
      break;

    case HOTEL_COUNTRY_CODE:
      if (value == null) {
        unsetHotelCountryCode();
      } else {
        setHotelCountryCode((String)value);
      }
      break;

    case CAR_LOCATION_CODE:
      if (value == null) {
        unsetCarLocationCode();
      } else {
        setCarLocationCode((String)value);
      }
      break;

    case CAR_COUNTRY_CODE:
      if (value == null) {
        unsetCarCountryCode();
      } else {
        setCarCountryCode((String)value);
      }
      break;

    case COUNTRY_CODE:
      if (value == null) {
        unsetCountryCode();
      } else {
        setCountryCode((String)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field value, so an unset field comes back as null; the exception after the
   * switch is reached only if a constant is added to _Fields without a matching case here.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SITE:
      return getSite();

    case COORDINATES:
      return getCoordinates();

    case AIR_LOCATION_CODE:
      return getAirLocationCode();

    case AIR_COUNTRY_CODE:
      return getAirCountryCode();

    case RAIL_LOCATION_CODE:
      return getRailLocationCode();

    case RAIL_COUNTRY_CODE:
      return getRailCountryCode();

    case HOTEL_LOCATION_CODE:
      return getHotelLocationCode();

    case HOTEL_COUNTRY_CODE:
      return getHotelCountryCode();

    case CAR_LOCATION_CODE:
      return getCarLocationCode();

    case CAR_COUNTRY_CODE:
      return getCarCountryCode();

    case COUNTRY_CODE:
      return getCountryCode();

    }
    // Every current _Fields constant returns inside the switch above, so control can only reach
    // this throw if the enum grows without a new case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been asigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike setFieldValue, a null field is rejected up front with IllegalArgumentException
    // instead of failing inside the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Each case forwards to the per-field null test, so isSet(f) is true exactly when
    // getFieldValue(f) is non-null.
    switch (field) {
    case SITE:
      return isSetSite();
    case COORDINATES:
      return isSetCoordinates();
    case AIR_LOCATION_CODE:
      return isSetAirLocationCode();
    case AIR_COUNTRY_CODE:
      return isSetAirCountryCode();
    case RAIL_LOCATION_CODE:
      return isSetRailLocationCode();
    case RAIL_COUNTRY_CODE:
      return isSetRailCountryCode();
    case HOTEL_LOCATION_CODE:
      return isSetHotelLocationCode();
    case HOTEL_COUNTRY_CODE:
      return isSetHotelCountryCode();
    case CAR_LOCATION_CODE:
      return isSetCarLocationCode();
    case CAR_COUNTRY_CODE:
      return isSetCarCountryCode();
    case COUNTRY_CODE:
      return isSetCountryCode();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Objects of any other type, or null, are never equal; a CompanySite argument goes to the
    // typed overload below.
    if (that == null)
      return false;
    if (that instanceof CompanySite)
      return this.equals((CompanySite)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns at the first difference; two unset fields
   * count as equal, while one set and one unset field make the structs unequal, so an empty string
   * never equals an unset field.
   */
  public boolean equals(CompanySite that) {
    if (that == null)
      return false;

    boolean this_present_Site = true && this.isSetSite();
    boolean that_present_Site = true && that.isSetSite();
    // Trace: this has Site set and that does not, so the outer test passes, the inner both-present
    // test fails and the method returns false without calling CodeName.equals.
    if (this_present_Site || that_present_Site) {
      if (!(this_present_Site && that_present_Site))
        return false;
      // Reached only when both Sites are non-null, so the nested comparison is delegated to
      // CodeName.equals without any risk of a null receiver.
      if (!this.Site.equals(that.Site))
        return false;
    }

    boolean this_present_Coordinates = true && this.isSetCoordinates();
    boolean that_present_Coordinates = true && that.isSetCoordinates();
    if (this_present_Coordinates || that_present_Coordinates) {
      if (!(this_present_Coordinates && that_present_Coordinates))
        return false;
      if (!this.Coordinates.equals(that.Coordinates))
        return false;
    }

    boolean this_present_AirLocationCode = true && this.isSetAirLocationCode();
    boolean that_present_AirLocationCode = true && that.isSetAirLocationCode();
    if (this_present_AirLocationCode || that_present_AirLocationCode) {
      if (!(this_present_AirLocationCode && that_present_AirLocationCode))
        return false;
      // String fields compare by content with String.equals, so the comparison is case-sensitive
      // and "ab" differs from "AB".
      if (!this.AirLocationCode.equals(that.AirLocationCode))
        return false;
    }

    boolean this_present_AirCountryCode = true && this.isSetAirCountryCode();
    boolean that_present_AirCountryCode = true && that.isSetAirCountryCode();
    if (this_present_AirCountryCode || that_present_AirCountryCode) {
      if (!(this_present_AirCountryCode && that_present_AirCountryCode))
        return false;
      if (!this.AirCountryCode.equals(that.AirCountryCode))
        return false;
    }

    boolean this_present_RailLocationCode = true && this.isSetRailLocationCode();
    boolean that_present_RailLocationCode = true && that.isSetRailLocationCode();
    if (this_present_RailLocationCode || that_present_RailLocationCode) {
      if (!(this_present_RailLocationCode && that_present_RailLocationCode))
        return false;
      if (!this.RailLocationCode.equals(that.RailLocationCode))
        return false;
    }

    boolean this_present_RailCountryCode = true && this.isSetRailCountryCode();
    boolean that_present_RailCountryCode = true && that.isSetRailCountryCode();
    if (this_present_RailCountryCode || that_present_RailCountryCode) {
      if (!(this_present_RailCountryCode && that_present_RailCountryCode))
        return false;
      if (!this.RailCountryCode.equals(that.RailCountryCode))
        return false;
    }

    boolean this_present_HotelLocationCode = true && this.isSetHotelLocationCode();
    boolean that_present_HotelLocationCode = true && that.isSetHotelLocationCode();
    if (this_present_HotelLocationCode || that_present_HotelLocationCode) {
      if (!(this_present_HotelLocationCode && that_present_HotelLocationCode))
        return false;
      if (!this.HotelLocationCode.equals(that.HotelLocationCode))
        return false;
    }

    boolean this_present_HotelCountryCode = true && this.isSetHotelCountryCode();
    boolean that_present_HotelCountryCode = true && that.isSetHotelCountryCode();
    if (this_present_HotelCountryCode || that_present_HotelCountryCode) {
      if (!(this_present_HotelCountryCode && that_present_HotelCountryCode))
        return false;
      if (!this.HotelCountryCode.equals(that.HotelCountryCode))
        return false;
    }

    boolean this_present_CarLocationCode = true && this.isSetCarLocationCode();
    boolean that_present_CarLocationCode = true && that.isSetCarLocationCode();
    if (this_present_CarLocationCode || that_present_CarLocationCode) {
      if (!(this_present_CarLocationCode && that_present_CarLocationCode))
        return false;
      if (!this.CarLocationCode.equals(that.CarLocationCode))
        return false;
    }

    boolean this_present_CarCountryCode = true && this.isSetCarCountryCode();
    boolean that_present_CarCountryCode = true && that.isSetCarCountryCode();
    if (this_present_CarCountryCode || that_present_CarCountryCode) {
      if (!(this_present_CarCountryCode && that_present_CarCountryCode))
        return false;
      if (!this.CarCountryCode.equals(that.CarCountryCode))
        return false;
    }

    boolean this_present_CountryCode = true && this.isSetCountryCode();
    boolean that_present_CountryCode = true && that.isSetCountryCode();
    if (this_present_CountryCode || that_present_CountryCode) {
      if (!(this_present_CountryCode && that_present_CountryCode))
        return false;
      if (!this.CountryCode.equals(that.CountryCode))
        return false;
    }

    // Reached only when every field pair is either unset on both sides or equal.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders structs field by field in id order; other must be non-null, otherwise getClass() on it
   * throws NullPointerException. The class check first orders objects of different runtime
   * classes, such as subclasses, by class name.
   */
  public int compareTo(CompanySite other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    // After the class check the cast cannot fail; it gives typed access to the other struct's
    // private fields.
    CompanySite typedOther = (CompanySite)other;

    // Boolean ordering puts false before true, so a struct whose Site is unset sorts before one
    // whose Site is set, regardless of what the other fields hold.
    lastComparison = Boolean.valueOf(isSetSite()).compareTo(typedOther.isSetSite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, because the presence check above already
    // returned whenever they differ.
    if (isSetSite()) {
      // TBaseHelper.compareTo defers to the nested struct's own Comparable ordering, so CodeName
      // decides how two sites rank.
      lastComparison = TBaseHelper.compareTo(this.Site, typedOther.Site);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCoordinates()).compareTo(typedOther.isSetCoordinates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCoordinates()) {
      lastComparison = TBaseHelper.compareTo(this.Coordinates, typedOther.Coordinates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAirLocationCode()).compareTo(typedOther.isSetAirLocationCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAirLocationCode()) {
      // Strings compare by String.compareTo, which is lexicographic by UTF-16 code unit: for
      // example "AB" sorts before "AC", and "Z" sorts before "a".
      lastComparison = TBaseHelper.compareTo(this.AirLocationCode, typedOther.AirLocationCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAirCountryCode()).compareTo(typedOther.isSetAirCountryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAirCountryCode()) {
      lastComparison = TBaseHelper.compareTo(this.AirCountryCode, typedOther.AirCountryCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRailLocationCode()).compareTo(typedOther.isSetRailLocationCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRailLocationCode()) {
      lastComparison = TBaseHelper.compareTo(this.RailLocationCode, typedOther.RailLocationCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRailCountryCode()).compareTo(typedOther.isSetRailCountryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRailCountryCode()) {
      lastComparison = TBaseHelper.compareTo(this.RailCountryCode, typedOther.RailCountryCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotelLocationCode()).compareTo(typedOther.isSetHotelLocationCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotelLocationCode()) {
      lastComparison = TBaseHelper.compareTo(this.HotelLocationCode, typedOther.HotelLocationCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotelCountryCode()).compareTo(typedOther.isSetHotelCountryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotelCountryCode()) {
      lastComparison = TBaseHelper.compareTo(this.HotelCountryCode, typedOther.HotelCountryCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCarLocationCode()).compareTo(typedOther.isSetCarLocationCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCarLocationCode()) {
      lastComparison = TBaseHelper.compareTo(this.CarLocationCode, typedOther.CarLocationCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCarCountryCode()).compareTo(typedOther.isSetCarCountryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCarCountryCode()) {
      lastComparison = TBaseHelper.compareTo(this.CarCountryCode, typedOther.CarCountryCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCountryCode()).compareTo(typedOther.isSetCountryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCountryCode()) {
      lastComparison = TBaseHelper.compareTo(this.CountryCode, typedOther.CountryCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field matched in both presence and value, which agrees with equals for
    // these field types.
    return 0;
  }

  /**
   * Instance form of findByThriftId required by TBase; it returns null for ids 2, 4 and any other
   * id without a constant.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this object from the protocol until a STOP marker. Fields may arrive in any order; a
   * repeated id overwrites the earlier value, and fields absent from the input keep whatever value
   * this object already held, since nothing is cleared first.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    // Opens the struct frame; it must be paired with the readStructEnd call after the loop, or the
    // protocol's nesting state is left unbalanced.
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // The STOP marker written by writeFieldStop ends the loop; without it the reader would keep
      // consuming the following bytes as fields.
      if (field.type == TType.STOP) { 
        break;
      }
      // Dispatch is on the numeric id rather than the name, so renaming a field here does not
      // break compatibility but changing its id does.
      switch (field.id) {
        case 1: // SITE
          // A field with a known id but an unexpected wire type is skipped rather than failing,
          // which leaves the current value unchanged.
          if (field.type == TType.STRUCT) {
            // A fresh nested object is created before reading, so data already held in the
            // previous Site is not merged with the incoming one.
            this.Site = new CodeName();
            this.Site.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // COORDINATES
          if (field.type == TType.STRUCT) {
            this.Coordinates = new GeoCode();
            this.Coordinates.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // AIR_LOCATION_CODE
          // Strings are read only when the wire type is STRING; for example id 5 sent as an
          // integer is skipped, leaving AirLocationCode as it was.
          if (field.type == TType.STRING) {
            this.AirLocationCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // AIR_COUNTRY_CODE
          if (field.type == TType.STRING) {
            this.AirCountryCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // RAIL_LOCATION_CODE
          if (field.type == TType.STRING) {
            this.RailLocationCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // RAIL_COUNTRY_CODE
          if (field.type == TType.STRING) {
            this.RailCountryCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9: // HOTEL_LOCATION_CODE
          if (field.type == TType.STRING) {
            this.HotelLocationCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10: // HOTEL_COUNTRY_CODE
          if (field.type == TType.STRING) {
            this.HotelCountryCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11: // CAR_LOCATION_CODE
          if (field.type == TType.STRING) {
            this.CarLocationCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 12: // CAR_COUNTRY_CODE
          if (field.type == TType.STRING) {
            this.CarCountryCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 13: // COUNTRY_CODE
          if (field.type == TType.STRING) {
            this.CountryCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids, such as 2, 4 or anything above 13, are skipped by type so the stream
          // stays aligned and newer writers can add fields.
          TProtocolUtil.skip(iprot, field.type);
      }
      // Closes each field frame, keeping begin and end calls balanced for protocols that track
      // nesting.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct has been consumed, so any checks see the final state rather than
    // a partially read one.
    validate();
  }

  /**
   * Writes only set fields, in ascending id order, and always terminates with a STOP marker;
   * validate runs before anything is emitted, so a failing check leaves the output untouched.
   */
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // A null field is omitted entirely rather than written as an empty value, so a reader sees it
    // as absent and leaves its own field unset.
    if (this.Site != null) {
      if (isSetSite()) {
        oprot.writeFieldBegin(SITE_FIELD_DESC);
        // The nested struct writes its own fields and STOP marker inside this field's frame.
        this.Site.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.Coordinates != null) {
      if (isSetCoordinates()) {
        oprot.writeFieldBegin(COORDINATES_FIELD_DESC);
        this.Coordinates.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.AirLocationCode != null) {
      if (isSetAirLocationCode()) {
        oprot.writeFieldBegin(AIR_LOCATION_CODE_FIELD_DESC);
        // Strings are written as-is; an empty but non-null string is still written and reads back
        // as set.
        oprot.writeString(this.AirLocationCode);
        oprot.writeFieldEnd();
      }
    }
    if (this.AirCountryCode != null) {
      if (isSetAirCountryCode()) {
        oprot.writeFieldBegin(AIR_COUNTRY_CODE_FIELD_DESC);
        oprot.writeString(this.AirCountryCode);
        oprot.writeFieldEnd();
      }
    }
    if (this.RailLocationCode != null) {
      if (isSetRailLocationCode()) {
        oprot.writeFieldBegin(RAIL_LOCATION_CODE_FIELD_DESC);
        oprot.writeString(this.RailLocationCode);
        oprot.writeFieldEnd();
      }
    }
    if (this.RailCountryCode != null) {
      if (isSetRailCountryCode()) {
        oprot.writeFieldBegin(RAIL_COUNTRY_CODE_FIELD_DESC);
        oprot.writeString(this.RailCountryCode);
        oprot.writeFieldEnd();
      }
    }
    if (this.HotelLocationCode != null) {
      if (isSetHotelLocationCode()) {
        oprot.writeFieldBegin(HOTEL_LOCATION_CODE_FIELD_DESC);
        oprot.writeString(this.HotelLocationCode);
        oprot.writeFieldEnd();
      }
    }
    if (this.HotelCountryCode != null) {
      if (isSetHotelCountryCode()) {
        oprot.writeFieldBegin(HOTEL_COUNTRY_CODE_FIELD_DESC);
        oprot.writeString(this.HotelCountryCode);
        oprot.writeFieldEnd();
      }
    }
    if (this.CarLocationCode != null) {
      if (isSetCarLocationCode()) {
        oprot.writeFieldBegin(CAR_LOCATION_CODE_FIELD_DESC);
        oprot.writeString(this.CarLocationCode);
        oprot.writeFieldEnd();
      }
    }
    if (this.CarCountryCode != null) {
      if (isSetCarCountryCode()) {
        oprot.writeFieldBegin(CAR_COUNTRY_CODE_FIELD_DESC);
        oprot.writeString(this.CarCountryCode);
        oprot.writeFieldEnd();
      }
    }
    if (this.CountryCode != null) {
      if (isSetCountryCode()) {
        oprot.writeFieldBegin(COUNTRY_CODE_FIELD_DESC);
        oprot.writeString(this.CountryCode);
        oprot.writeFieldEnd();
      }
    }
    // The STOP marker is what ends the reading loop in read, so it must come after every field.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Builds a readable dump listing only set fields, in id order; for example a struct with only
    // AirLocationCode "A" and CountryCode "B" set prints as CompanySite(AirLocationCode:A,
    // CountryCode:B).
    StringBuilder sb = new StringBuilder("CompanySite(");
    // Tracks whether anything has been appended yet, so the ", " separator goes only between
    // entries and never before the first one.
    boolean first = true;

    if (isSetSite()) {
      sb.append("Site:");
      if (this.Site == null) {
        sb.append("null");
      } else {
        // The nested struct contributes its own toString output, so its format is decided by
        // CodeName.
        sb.append(this.Site);
      }
      first = false;
    }
    if (isSetCoordinates()) {
      // Skipped when Site was unset, so a struct whose first set field is Coordinates starts
      // straight after the opening parenthesis.
      if (!first) sb.append(", ");
      sb.append("Coordinates:");
      if (this.Coordinates == null) {
        sb.append("null");
      } else {
        sb.append(this.Coordinates);
      }
      first = false;
    }
    if (isSetAirLocationCode()) {
      if (!first) sb.append(", ");
      sb.append("AirLocationCode:");
      if (this.AirLocationCode == null) {
        sb.append("null");
      } else {
        sb.append(this.AirLocationCode);
      }
      first = false;
    }
    if (isSetAirCountryCode()) {
      if (!first) sb.append(", ");
      sb.append("AirCountryCode:");
      if (this.AirCountryCode == null) {
        sb.append("null");
      } else {
        sb.append(this.AirCountryCode);
      }
      first = false;
    }
    if (isSetRailLocationCode()) {
      if (!first) sb.append(", ");
      sb.append("RailLocationCode:");
      if (this.RailLocationCode == null) {
        sb.append("null");
      } else {
        sb.append(this.RailLocationCode);
      }
      first = false;
    }
    if (isSetRailCountryCode()) {
      if (!first) sb.append(", ");
      sb.append("RailCountryCode:");
      if (this.RailCountryCode == null) {
        sb.append("null");
      } else {
        sb.append(this.RailCountryCode);
      }
      first = false;
    }
    if (isSetHotelLocationCode()) {
      if (!first) sb.append(", ");
      sb.append("HotelLocationCode:");
      if (this.HotelLocationCode == null) {
        sb.append("null");
      } else {
        sb.append(this.HotelLocationCode);
      }
      first = false;
    }
    if (isSetHotelCountryCode()) {
      if (!first) sb.append(", ");
      sb.append("HotelCountryCode:");
      if (this.HotelCountryCode == null) {
        sb.append("null");
      } else {
        sb.append(this.HotelCountryCode);
      }
      first = false;
    }
    if (isSetCarLocationCode()) {
      if (!first) sb.append(", ");
      sb.append("CarLocationCode:");
      if (this.CarLocationCode == null) {
        sb.append("null");
      } else {
        sb.append(this.CarLocationCode);
      }
      first = false;
    }
    if (isSetCarCountryCode()) {
      if (!first) sb.append(", ");
      sb.append("CarCountryCode:");
      if (this.CarCountryCode == null) {
        sb.append("null");
      } else {
        sb.append(this.CarCountryCode);
      }
      first = false;
    }
    // As the last field, it has nothing after it that could need a separator, so the first flag is
    // not updated here.
    if (isSetCountryCode()) {
      if (!first) sb.append(", ");
      sb.append("CountryCode:");
      if (this.CountryCode == null) {
        sb.append("null");
      } else {
        sb.append(this.CountryCode);
      }
    }
    // An object with no set fields prints as just CompanySite().
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called at the end of read and the start of write; every field is optional, so there is no
   * required-field rule to enforce and the body performs no checks.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization goes through the Thrift compact protocol.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Java serialization writes the compact-protocol bytes of this struct straight into the object
    // stream; a TException is wrapped in IOException because writeObject may only throw
    // IOException.
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * During deserialization no constructor of this class runs, so all fields start null and read
   * then fills only those present in the stream; failures surface as IOException with the
   * TException as cause.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

}
