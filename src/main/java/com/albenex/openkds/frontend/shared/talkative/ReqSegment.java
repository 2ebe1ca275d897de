/*
 * Holds one requested travel segment (departure and arrival locations, outbound and return dates
 * and times, transit stops, preferences and flight types) as a Thrift struct that can be read from
 * and written to any TProtocol. Object-valued fields count as unset when null, while the primitive
 * isReturn keeps its presence in a one-bit BitSet, and equals, compareTo, toString and write all
 * consult these presence checks rather than raw values. The _Fields enum maps wire ids 1 to 14 to
 * fields, and read uses it to dispatch or skip each incoming field before calling validate.
 * validate requires departure, arrival and departureDate, and write calls it first, so those three
 * must be set before any serialization. Java serialization goes through the same read and write
 * paths using the compact protocol.
 */
package com.albenex.openkds.frontend.shared.talkative;

import com.albenex.openkds.frontend.shared.CodeName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so Thrift protocols and helpers can drive it through read, write, fieldForId
 * and the metadata map; Serializable is served by the custom readObject and writeObject at the
 * end, and Cloneable is declared while copying is done through the copy constructor and deepCopy.
 */
@SuppressWarnings("all") public class ReqSegment implements TBase<ReqSegment, ReqSegment._Fields>, Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin; only its name "ReqSegment" is carried, and
   * protocols may or may not put that name on the wire.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ReqSegment");

  /**
   * Each descriptor pairs a field name with its wire type and id; write emits the descriptor
   * before the value, and the ids here must stay equal to the _Fields ids and the cases in read,
   * or a round trip would drop or misroute the field.
   */
  private static final TField DEPARTURE_FIELD_DESC = new TField("departure", TType.STRUCT, (short)1);
  private static final TField ARRIVAL_FIELD_DESC = new TField("arrival", TType.STRUCT, (short)2);
  private static final TField DEPARTURE_DATE_FIELD_DESC = new TField("departureDate", TType.STRING, (short)3);
  private static final TField DEPARTURE_TIME_FIELD_DESC = new TField("departureTime", TType.STRING, (short)4);
  private static final TField ARRIVAL_DATE_FIELD_DESC = new TField("arrivalDate", TType.STRING, (short)5);
  private static final TField ARRIVAL_TIME_FIELD_DESC = new TField("arrivalTime", TType.STRING, (short)6);
  /**
   * Transits, preferences and flightType are all declared as LIST here; the element type is given
   * separately in the TList header that write builds.
   */
  private static final TField TRANSITS_FIELD_DESC = new TField("transits", TType.LIST, (short)7);
  private static final TField IS_RETURN_FIELD_DESC = new TField("isReturn", TType.BOOL, (short)8);
  private static final TField RETURN_DEPARTURE_DATE_FIELD_DESC = new TField("returnDepartureDate", TType.STRING, (short)9);
  private static final TField RETURN_DEPARTURE_TIME_FIELD_DESC = new TField("returnDepartureTime", TType.STRING, (short)10);
  private static final TField RETURN_ARRIVAL_DATE_FIELD_DESC = new TField("returnArrivalDate", TType.STRING, (short)11);
  private static final TField RETURN_ARRIVAL_TIME_FIELD_DESC = new TField("returnArrivalTime", TType.STRING, (short)12);
  private static final TField PREFERENCES_FIELD_DESC = new TField("preferences", TType.LIST, (short)13);
  /**
   * The list elements of flightType go on the wire as I32 enum values, not as structs, so this
   * descriptor and the TList built in write must agree on that.
   */
  private static final TField FLIGHT_TYPE_FIELD_DESC = new TField("flightType", TType.LIST, (short)14);

  /**
   * Every reference-typed field treats null as "unset"; there is no separate flag for them, so
   * assigning null through any setter unsets the field.
   */
  private CodeName departure;
  private CodeName arrival;
  private String departureDate;
  private String departureTime;
  private String arrivalDate;
  private String arrivalTime;
  private List<CodeName> transits;
  /**
   * A boolean cannot be null, so whether isReturn was ever set is recorded in __isset_bit_vector
   * rather than in this value, which reads false both when unset and when set to false.
   */
  private boolean isReturn;
  private String returnDepartureDate;
  private String returnDepartureTime;
  private String returnArrivalDate;
  private String returnArrivalTime;
  private List<Preferences> preferences;
  private List<FlightType> flightType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids 1 to 14 are contiguous and match the TField descriptors above; findByThriftId repeats
     * the same mapping in its switch, so adding a field means updating both places.
     */
    DEPARTURE((short)1, "departure"),
    ARRIVAL((short)2, "arrival"),
    DEPARTURE_DATE((short)3, "departureDate"),
    DEPARTURE_TIME((short)4, "departureTime"),
    ARRIVAL_DATE((short)5, "arrivalDate"),
    ARRIVAL_TIME((short)6, "arrivalTime"),
    TRANSITS((short)7, "transits"),
    IS_RETURN((short)8, "isReturn"),
    RETURN_DEPARTURE_DATE((short)9, "returnDepartureDate"),
    RETURN_DEPARTURE_TIME((short)10, "returnDepartureTime"),
    RETURN_ARRIVAL_DATE((short)11, "returnArrivalDate"),
    RETURN_ARRIVAL_TIME((short)12, "returnArrivalTime"),
    PREFERENCES((short)13, "preferences"),
    FLIGHT_TYPE((short)14, "flightType");

    /**
     * Name-to-constant index filled once in the static block below and only read afterwards by
     * findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks the constants in declaration order; if two constants shared a field
      // name the later would silently replace the earlier in the map.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A plain switch keeps the lookup constant-time; ids outside 1 to 14 fall to default and
      // return null, which read treats as an unknown field to skip, so newer writers with extra
      // fields stay readable.
      switch(fieldId) {
        case 1: return DEPARTURE;
        case 2: return ARRIVAL;
        case 3: return DEPARTURE_DATE;
        case 4: return DEPARTURE_TIME;
        case 5: return ARRIVAL_DATE;
        case 6: return ARRIVAL_TIME;
        case 7: return TRANSITS;
        case 8: return IS_RETURN;
        case 9: return RETURN_DEPARTURE_DATE;
        case 10: return RETURN_DEPARTURE_TIME;
        case 11: return RETURN_ARRIVAL_DATE;
        case 12: return RETURN_ARRIVAL_TIME;
        case 13: return PREFERENCES;
        case 14: return FLIGHT_TYPE;
        default: return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Wraps findByThriftId for callers that must not continue with an unknown id; for example
      // fieldId 15 yields "Field 15 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matching is exact and case-sensitive, so "Departure" returns null while "departure"
      // returns DEPARTURE; HashMap.get(null) also returns null here rather than throwing.
      return byName.get(name);
    }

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
  private static final int __ISRETURN_ISSET_ID = 0;
  /**
   * Bit 0 is the only bit in use, assigned to isReturn by __ISRETURN_ISSET_ID; the BitSet grows on
   * its own if more bits were ever set, so the initial size of 1 is only a hint.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  /**
   * Per-field descriptions of requirement level and value type, published for Thrift tooling that
   * inspects structs reflectively.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps entries in _Fields declaration order, so iterating the metadata follows wire
    // id order 1 to 14.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Only departure, arrival and departureDate are REQUIRED, matching exactly the three checks in
    // validate; all other entries are OPTIONAL and may be absent on the wire.
    tmpMap.put(_Fields.DEPARTURE, new FieldMetaData("departure", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRUCT, "Location")));
    tmpMap.put(_Fields.ARRIVAL, new FieldMetaData("arrival", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRUCT, "Location")));
    tmpMap.put(_Fields.DEPARTURE_DATE, new FieldMetaData("departureDate", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING, "TDate")));
    tmpMap.put(_Fields.DEPARTURE_TIME, new FieldMetaData("departureTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "TTime")));
    tmpMap.put(_Fields.ARRIVAL_DATE, new FieldMetaData("arrivalDate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "TDate")));
    tmpMap.put(_Fields.ARRIVAL_TIME, new FieldMetaData("arrivalTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "TTime")));
    // ListMetaData wraps the element description, here a struct typed as "Location" for each
    // transit stop.
    tmpMap.put(_Fields.TRANSITS, new FieldMetaData("transits", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT, "Location"))));
    tmpMap.put(_Fields.IS_RETURN, new FieldMetaData("isReturn", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.RETURN_DEPARTURE_DATE, new FieldMetaData("returnDepartureDate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "TDate")));
    tmpMap.put(_Fields.RETURN_DEPARTURE_TIME, new FieldMetaData("returnDepartureTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "TTime")));
    tmpMap.put(_Fields.RETURN_ARRIVAL_DATE, new FieldMetaData("returnArrivalDate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "TDate")));
    tmpMap.put(_Fields.RETURN_ARRIVAL_TIME, new FieldMetaData("returnArrivalTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "TTime")));
    // Preferences elements are described by class through StructMetaData, so tools can recurse
    // into that struct's own metadata map.
    tmpMap.put(_Fields.PREFERENCES, new FieldMetaData("preferences", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, Preferences.class))));
    // Flight types are described as an enum list, matching the I32 element encoding used by read
    // and write.
    tmpMap.put(_Fields.FLIGHT_TYPE, new FieldMetaData("flightType", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new EnumMetaData(TType.ENUM, FlightType.class))));
    // Wrapped unmodifiable so no caller can alter the shared metadata after class initialisation.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map under ReqSegment.class in Thrift's global registry, where
    // FieldMetaData.getStructMetaDataMap can find it by class.
    FieldMetaData.addStructMetaDataMap(ReqSegment.class, metaDataMap);
  }

  /**
   * Leaves every field unset and the isReturn bit clear; validate, and therefore write, will throw
   * until departure, arrival and departureDate are assigned.
   */
  public ReqSegment() {
  }

  public ReqSegment(
    CodeName departure,
    CodeName arrival,
    String departureDate)
  {
    // Delegates to the no-arg constructor, then fills the three required fields; passing null for
    // any of them leaves that field unset and write would still fail validation.
    this();
    this.departure = departure;
    this.arrival = arrival;
    this.departureDate = departureDate;
  }

  /**
   * Copies <i>other</i>; the preferences are copied deeply, the other fields by reference.
   */
  public ReqSegment(ReqSegment other) {
    // Clearing and then OR-ing copies the other object's presence bits, which today means only the
    // isReturn bit, before any value is assigned.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Each field is copied only when set in other, so unset fields stay null here as well and
    // presence is preserved field by field.
    if (other.isSetDeparture()) {
      this.departure = other.departure;
    }
    if (other.isSetArrival()) {
      this.arrival = other.arrival;
    }
    if (other.isSetDepartureDate()) {
      this.departureDate = other.departureDate;
    }
    if (other.isSetDepartureTime()) {
      this.departureTime = other.departureTime;
    }
    if (other.isSetArrivalDate()) {
      this.arrivalDate = other.arrivalDate;
    }
    if (other.isSetArrivalTime()) {
      this.arrivalTime = other.arrivalTime;
    }
    if (other.isSetTransits()) {
      // A fresh ArrayList isolates later adds or removes on either list, but the CodeName elements
      // themselves are shared between the two objects.
      List<CodeName> __this__transits = new ArrayList<CodeName>();
      for (CodeName other_element : other.transits) {
        __this__transits.add(other_element);
      }
      this.transits = __this__transits;
    }
    // isReturn is copied even when unset; its presence already came across with the bit vector
    // above, so value and bit stay consistent with other.
    this.isReturn = other.isReturn;
    if (other.isSetReturnDepartureDate()) {
      this.returnDepartureDate = other.returnDepartureDate;
    }
    if (other.isSetReturnDepartureTime()) {
      this.returnDepartureTime = other.returnDepartureTime;
    }
    if (other.isSetReturnArrivalDate()) {
      this.returnArrivalDate = other.returnArrivalDate;
    }
    if (other.isSetReturnArrivalTime()) {
      this.returnArrivalTime = other.returnArrivalTime;
    }
    if (other.isSetPreferences()) {
      List<Preferences> __this__preferences = new ArrayList<Preferences>();
      for (Preferences other_element : other.preferences) {
        // Each Preferences element goes through its own copy constructor, so changes to a copied
        // preference do not reach the source list.
        __this__preferences.add(new Preferences(other_element));
      }
      this.preferences = __this__preferences;
    }
    if (other.isSetFlightType()) {
      // The list is new but elements are the same FlightType constants, which are enum singletons
      // and need no copying.
      List<FlightType> __this__flightType = new ArrayList<FlightType>();
      for (FlightType other_element : other.flightType) {
        __this__flightType.add(other_element);
      }
      this.flightType = __this__flightType;
    }
  }

  public ReqSegment deepCopy() {
    // Depth is exactly that of the copy constructor: new lists, copied Preferences, and shared
    // CodeName and String values.
    return new ReqSegment(this);
  }

  /**
   * Returns the struct to the state of the no-arg constructor, so validate fails afterwards until
   * the required fields are set again.
   */
  @Override
  public void clear() {
    this.departure = null;
    this.arrival = null;
    this.departureDate = null;
    this.departureTime = null;
    this.arrivalDate = null;
    this.arrivalTime = null;
    this.transits = null;
    // Clearing the bit and zeroing the value together keeps a later isIsReturn call from returning
    // a stale true.
    setIsReturnIsSet(false);
    this.isReturn = false;
    this.returnDepartureDate = null;
    this.returnDepartureTime = null;
    this.returnArrivalDate = null;
    this.returnArrivalTime = null;
    this.preferences = null;
    this.flightType = null;
  }

  public CodeName getDeparture() {
    return this.departure;
  }

  public void setDeparture(CodeName departure) {
    this.departure = departure;
  }

  /**
   * Unsetting departure is the same as assigning null, because presence is derived only from the
   * value.
   */
  public void unsetDeparture() {
    this.departure = null;
  }

  /** Returns true if field departure is set (has been assigned a value) and false otherwise */
  public boolean isSetDeparture() {
    // Presence is exactly non-null; there is no way for departure to be set to null and still
    // count as present.
    return this.departure != null;
  }

  /**
   * Passing true does nothing, since a reference field only becomes set by assigning a value;
   * passing false drops the value.
   */
  public void setDepartureIsSet(boolean value) {
    if (!value) {
      this.departure = null;
    }
  }

  public CodeName getArrival() {
    return this.arrival;
  }

  public void setArrival(CodeName arrival) {
    this.arrival = arrival;
  }

  public void unsetArrival() {
    this.arrival = null;
  }

  /** Returns true if field arrival is set (has been assigned a value) and false otherwise */
  public boolean isSetArrival() {
    return this.arrival != null;
  }

  public void setArrivalIsSet(boolean value) {
    // Like the other reference fields, false nulls arrival and true is ignored.
    if (!value) {
      this.arrival = null;
    }
  }

  public String getDepartureDate() {
    return this.departureDate;
  }

  public void setDepartureDate(String departureDate) {
    this.departureDate = departureDate;
  }

  public void unsetDepartureDate() {
    this.departureDate = null;
  }

  /** Returns true if field departureDate is set (has been assigned a value) and false otherwise */
  public boolean isSetDepartureDate() {
    return this.departureDate != null;
  }

  public void setDepartureDateIsSet(boolean value) {
    // Clearing departureDate this way makes validate fail, because departureDate is one of the
    // three required fields.
    if (!value) {
      this.departureDate = null;
    }
  }

  public String getDepartureTime() {
    return this.departureTime;
  }

  public void setDepartureTime(String departureTime) {
    this.departureTime = departureTime;
  }

  public void unsetDepartureTime() {
    this.departureTime = null;
  }

  /** Returns true if field departureTime is set (has been assigned a value) and false otherwise */
  public boolean isSetDepartureTime() {
    return this.departureTime != null;
  }

  public void setDepartureTimeIsSet(boolean value) {
    if (!value) {
      this.departureTime = null;
    }
  }

  public String getArrivalDate() {
    return this.arrivalDate;
  }

  public void setArrivalDate(String arrivalDate) {
    this.arrivalDate = arrivalDate;
  }

  public void unsetArrivalDate() {
    this.arrivalDate = null;
  }

  /** Returns true if field arrivalDate is set (has been assigned a value) and false otherwise */
  public boolean isSetArrivalDate() {
    return this.arrivalDate != null;
  }

  public void setArrivalDateIsSet(boolean value) {
    if (!value) {
      this.arrivalDate = null;
    }
  }

  public String getArrivalTime() {
    return this.arrivalTime;
  }

  public void setArrivalTime(String arrivalTime) {
    this.arrivalTime = arrivalTime;
  }

  public void unsetArrivalTime() {
    this.arrivalTime = null;
  }

  /** Returns true if field arrivalTime is set (has been assigned a value) and false otherwise */
  public boolean isSetArrivalTime() {
    return this.arrivalTime != null;
  }

  public void setArrivalTimeIsSet(boolean value) {
    if (!value) {
      this.arrivalTime = null;
    }
  }

  public int getTransitsSize() {
    // Reports 0 both for an unset list and for an empty one; use isSetTransits to tell them apart,
    // since write only emits the field when the list is non-null.
    return (this.transits == null) ? 0 : this.transits.size();
  }

  public Iterator<CodeName> getTransitsIterator() {
    // Returns null rather than an empty iterator when transits is unset, so callers must
    // null-check before iterating.
    return (this.transits == null) ? null : this.transits.iterator();
  }

  public void addToTransits(CodeName elem) {
    // Creates the list on first add, so adding one element also makes transits count as set and it
    // will be written.
    if (this.transits == null) {
      this.transits = new ArrayList<CodeName>();
    }
    this.transits.add(elem);
  }

  public List<CodeName> getTransits() {
    // Returns the live list, so changes made through it alter this struct directly.
    return this.transits;
  }

  public void setTransits(List<CodeName> transits) {
    // Stores the caller's list itself; later changes to that list show up here and in anything
    // written afterwards.
    this.transits = transits;
  }

  public void unsetTransits() {
    this.transits = null;
  }

  /** Returns true if field transits is set (has been assigned a value) and false otherwise */
  public boolean isSetTransits() {
    // An empty but non-null list counts as set and is written as a zero-length list.
    return this.transits != null;
  }

  public void setTransitsIsSet(boolean value) {
    if (!value) {
      this.transits = null;
    }
  }

  public boolean isIsReturn() {
    // Returns the stored boolean whether or not the field is set; an unset field reads false after
    // construction, but after unsetIsReturn it keeps whatever value was last assigned.
    return this.isReturn;
  }

  public void setIsReturn(boolean isReturn) {
    this.isReturn = isReturn;
    // Setting the bit is what makes write emit the field and equals and compareTo consider it;
    // assigning the value alone would not.
    setIsReturnIsSet(true);
  }

  public void unsetIsReturn() {
    // Only the presence bit is cleared, the stored boolean is kept, so isIsReturn may still return
    // true after this call.
    __isset_bit_vector.clear(__ISRETURN_ISSET_ID);
  }

  /** Returns true if field isReturn is set (has been assigned a value) and false otherwise */
  public boolean isSetIsReturn() {
    return __isset_bit_vector.get(__ISRETURN_ISSET_ID);
  }

  public void setIsReturnIsSet(boolean value) {
    // Direct control of the presence bit; setting it to true without a value makes the current
    // stored boolean, false by default, count as set.
    __isset_bit_vector.set(__ISRETURN_ISSET_ID, value);
  }

  public String getReturnDepartureDate() {
    return this.returnDepartureDate;
  }

  public void setReturnDepartureDate(String returnDepartureDate) {
    this.returnDepartureDate = returnDepartureDate;
  }

  public void unsetReturnDepartureDate() {
    this.returnDepartureDate = null;
  }

  /** Returns true if field returnDepartureDate is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnDepartureDate() {
    return this.returnDepartureDate != null;
  }

  public void setReturnDepartureDateIsSet(boolean value) {
    if (!value) {
      this.returnDepartureDate = null;
    }
  }

  public String getReturnDepartureTime() {
    return this.returnDepartureTime;
  }

  public void setReturnDepartureTime(String returnDepartureTime) {
    this.returnDepartureTime = returnDepartureTime;
  }

  public void unsetReturnDepartureTime() {
    this.returnDepartureTime = null;
  }

  /** Returns true if field returnDepartureTime is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnDepartureTime() {
    return this.returnDepartureTime != null;
  }

  public void setReturnDepartureTimeIsSet(boolean value) {
    if (!value) {
      this.returnDepartureTime = null;
    }
  }

  public String getReturnArrivalDate() {
    return this.returnArrivalDate;
  }

  public void setReturnArrivalDate(String returnArrivalDate) {
    this.returnArrivalDate = returnArrivalDate;
  }

  public void unsetReturnArrivalDate() {
    this.returnArrivalDate = null;
  }

  /** Returns true if field returnArrivalDate is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnArrivalDate() {
    return this.returnArrivalDate != null;
  }

  public void setReturnArrivalDateIsSet(boolean value) {
    if (!value) {
      this.returnArrivalDate = null;
    }
  }

  public String getReturnArrivalTime() {
    return this.returnArrivalTime;
  }

  public void setReturnArrivalTime(String returnArrivalTime) {
    this.returnArrivalTime = returnArrivalTime;
  }

  public void unsetReturnArrivalTime() {
    this.returnArrivalTime = null;
  }

  /** Returns true if field returnArrivalTime is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnArrivalTime() {
    return this.returnArrivalTime != null;
  }

  public void setReturnArrivalTimeIsSet(boolean value) {
    if (!value) {
      this.returnArrivalTime = null;
    }
  }

  public int getPreferencesSize() {
    // Same convention as transits: 0 for both unset and empty preferences.
    return (this.preferences == null) ? 0 : this.preferences.size();
  }

  public Iterator<Preferences> getPreferencesIterator() {
    // Null for an unset list; the iterator otherwise walks the live list.
    return (this.preferences == null) ? null : this.preferences.iterator();
  }

  public void addToPreferences(Preferences elem) {
    // Lazily creates the list so the first added preference also marks preferences as set.
    if (this.preferences == null) {
      this.preferences = new ArrayList<Preferences>();
    }
    this.preferences.add(elem);
  }

  public List<Preferences> getPreferences() {
    return this.preferences;
  }

  public void setPreferences(List<Preferences> preferences) {
    // Stores the caller's list without copying, unlike the copy constructor, which deep-copies
    // preferences.
    this.preferences = preferences;
  }

  public void unsetPreferences() {
    this.preferences = null;
  }

  /** Returns true if field preferences is set (has been assigned a value) and false otherwise */
  public boolean isSetPreferences() {
    return this.preferences != null;
  }

  public void setPreferencesIsSet(boolean value) {
    if (!value) {
      this.preferences = null;
    }
  }

  public int getFlightTypeSize() {
    // Returns 0 when flightType is unset as well as when it is empty.
    return (this.flightType == null) ? 0 : this.flightType.size();
  }

  public Iterator<FlightType> getFlightTypeIterator() {
    // Null when unset, so callers must check before iterating.
    return (this.flightType == null) ? null : this.flightType.iterator();
  }

  public void addToFlightType(FlightType elem) {
    // First add creates the list and thereby marks flightType as set.
    if (this.flightType == null) {
      this.flightType = new ArrayList<FlightType>();
    }
    this.flightType.add(elem);
  }

  public List<FlightType> getFlightType() {
    return this.flightType;
  }

  public void setFlightType(List<FlightType> flightType) {
    // Keeps a reference to the caller's list; elements are enum constants.
    this.flightType = flightType;
  }

  public void unsetFlightType() {
    this.flightType = null;
  }

  /** Returns true if field flightType is set (has been assigned a value) and false otherwise */
  public boolean isSetFlightType() {
    return this.flightType != null;
  }

  public void setFlightTypeIsSet(boolean value) {
    if (!value) {
      this.flightType = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // Generic setter used by reflective Thrift code: a null value unsets the field, otherwise the
    // value is cast to the field's type, so a wrong class throws ClassCastException for the
    // struct, string and boolean cases while the list casts are unchecked and only fail when an
    // element is used.
    switch (field) {
    case DEPARTURE:
      if (value == null) {
        unsetDeparture();
      } else {
        setDeparture((CodeName)value);
      }
      break;

    case ARRIVAL:
      if (value == null) {
        unsetArrival();
      } else {
        setArrival((CodeName)value);
      }
      break;

    case DEPARTURE_DATE:
      if (value == null) {
        unsetDepartureDate();
      } else {
        setDepartureDate((String)value);
      }
      break;

    case DEPARTURE_TIME:
      if (value == null) {
        unsetDepartureTime();
      } else {
        setDepartureTime((String)value);
      }
      break;

    case ARRIVAL_DATE:
      if (value == null) {
        unsetArrivalDate();
      } else {
        setArrivalDate((String)value);
      }
      break;

    case ARRIVAL_TIME:
      if (value == null) {
        unsetArrivalTime();
      } else {
        setArrivalTime((String)value);
      }
      break;

    case TRANSITS:
      if (value == null) {
        unsetTransits();
      } else {
        setTransits((List<CodeName>)value);
      }
      break;

    case IS_RETURN:
      if (value == null) {
        // A null here clears only the presence bit; the previous boolean value stays in place.
        unsetIsReturn();
      } else {
        // Unboxing the Boolean and going through setIsReturn sets both the value and the presence
        // bit.
        setIsReturn((Boolean)value);
      }
      break;

    case RETURN_DEPARTURE_DATE:
      if (value == null) {
        unsetReturnDepartureDate();
      } else {
        setReturnDepartureDate((String)value);
      }
      break;

    case RETURN_DEPARTURE_TIME:
      if (value == null) {
        unsetReturnDepartureTime();
      } else {
        setReturnDepartureTime((String)value);
      }
      break;

    case RETURN_ARRIVAL_DATE:
      if (value == null) {
        unsetReturnArrivalDate();
      } else {
        setReturnArrivalDate((String)value);
      }
      break;

    case RETURN_ARRIVAL_TIME:
      if (value == null) {
        unsetReturnArrivalTime();
      } else {
        setReturnArrivalTime((String)value);
      }
      break;

    case PREFERENCES:
      if (value == null) {
        unsetPreferences();
      } else {
        setPreferences((List<Preferences>)value);
      }
      break;

    case FLIGHT_TYPE:
      if (value == null) {
        unsetFlightType();
      } else {
        setFlightType((List<FlightType>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Generic getter paired with setFieldValue; unset reference fields come back as null, while a
    // null field argument makes the switch throw NullPointerException.
    switch (field) {
    case DEPARTURE:
      return getDeparture();

    case ARRIVAL:
      return getArrival();

    case DEPARTURE_DATE:
      return getDepartureDate();

    case DEPARTURE_TIME:
      return getDepartureTime();

    case ARRIVAL_DATE:
      return getArrivalDate();

    case ARRIVAL_TIME:
      return getArrivalTime();

    case TRANSITS:
      return getTransits();

    case IS_RETURN:
      // The boolean is boxed even when unset, so the result cannot show absence; check
      // isSet(IS_RETURN) for that.
      return Boolean.valueOf(isIsReturn());

    case RETURN_DEPARTURE_DATE:
      return getReturnDepartureDate();

    case RETURN_DEPARTURE_TIME:
      return getReturnDepartureTime();

    case RETURN_ARRIVAL_DATE:
      return getReturnArrivalDate();

    case RETURN_ARRIVAL_TIME:
      return getReturnArrivalTime();

    case PREFERENCES:
      return getPreferences();

    case FLIGHT_TYPE:
      return getFlightType();

    }
    // Reached only if a _Fields constant had no case above; every current constant returns
    // earlier.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly with IllegalArgumentException instead of letting the switch
    // throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DEPARTURE:
      return isSetDeparture();
    case ARRIVAL:
      return isSetArrival();
    case DEPARTURE_DATE:
      return isSetDepartureDate();
    case DEPARTURE_TIME:
      return isSetDepartureTime();
    case ARRIVAL_DATE:
      return isSetArrivalDate();
    case ARRIVAL_TIME:
      return isSetArrivalTime();
    case TRANSITS:
      return isSetTransits();
    case IS_RETURN:
      return isSetIsReturn();
    case RETURN_DEPARTURE_DATE:
      return isSetReturnDepartureDate();
    case RETURN_DEPARTURE_TIME:
      return isSetReturnDepartureTime();
    case RETURN_ARRIVAL_DATE:
      return isSetReturnArrivalDate();
    case RETURN_ARRIVAL_TIME:
      return isSetReturnArrivalTime();
    case PREFERENCES:
      return isSetPreferences();
    case FLIGHT_TYPE:
      return isSetFlightType();
    }
    // As in getFieldValue, this throw is reached only for a constant without a matching case.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Routes to the typed overload for ReqSegment instances, including subclasses; null and other
    // types are never equal.
    if (that == null)
      return false;
    if (that instanceof ReqSegment)
      return this.equals((ReqSegment)that);
    return false;
  }

  /**
   * Compares field by field in id order and stops at the first difference; a field present in only
   * one object makes them unequal, and a field absent from both is skipped.
   */
  public boolean equals(ReqSegment that) {
    if (that == null)
      return false;

    // The leading "true &&" has no effect; the pair of flags decides whether to skip, reject or
    // compare the values.
    boolean this_present_departure = true && this.isSetDeparture();
    boolean that_present_departure = true && that.isSetDeparture();
    if (this_present_departure || that_present_departure) {
      if (!(this_present_departure && that_present_departure))
        return false;
      // Value comparison is delegated to CodeName.equals, so departure equality is whatever that
      // class defines.
      if (!this.departure.equals(that.departure))
        return false;
    }

    boolean this_present_arrival = true && this.isSetArrival();
    boolean that_present_arrival = true && that.isSetArrival();
    if (this_present_arrival || that_present_arrival) {
      if (!(this_present_arrival && that_present_arrival))
        return false;
      if (!this.arrival.equals(that.arrival))
        return false;
    }

    boolean this_present_departureDate = true && this.isSetDepartureDate();
    boolean that_present_departureDate = true && that.isSetDepartureDate();
    if (this_present_departureDate || that_present_departureDate) {
      if (!(this_present_departureDate && that_present_departureDate))
        return false;
      if (!this.departureDate.equals(that.departureDate))
        return false;
    }

    boolean this_present_departureTime = true && this.isSetDepartureTime();
    boolean that_present_departureTime = true && that.isSetDepartureTime();
    if (this_present_departureTime || that_present_departureTime) {
      if (!(this_present_departureTime && that_present_departureTime))
        return false;
      if (!this.departureTime.equals(that.departureTime))
        return false;
    }

    boolean this_present_arrivalDate = true && this.isSetArrivalDate();
    boolean that_present_arrivalDate = true && that.isSetArrivalDate();
    if (this_present_arrivalDate || that_present_arrivalDate) {
      if (!(this_present_arrivalDate && that_present_arrivalDate))
        return false;
      if (!this.arrivalDate.equals(that.arrivalDate))
        return false;
    }

    boolean this_present_arrivalTime = true && this.isSetArrivalTime();
    boolean that_present_arrivalTime = true && that.isSetArrivalTime();
    if (this_present_arrivalTime || that_present_arrivalTime) {
      if (!(this_present_arrivalTime && that_present_arrivalTime))
        return false;
      if (!this.arrivalTime.equals(that.arrivalTime))
        return false;
    }

    boolean this_present_transits = true && this.isSetTransits();
    boolean that_present_transits = true && that.isSetTransits();
    if (this_present_transits || that_present_transits) {
      if (!(this_present_transits && that_present_transits))
        return false;
      // List.equals compares element by element in order, so the same transits in a different
      // order make the segments unequal.
      if (!this.transits.equals(that.transits))
        return false;
    }

    // Presence of isReturn comes from the bit, so an object with isReturn explicitly set to false
    // is not equal to one where it was never set.
    boolean this_present_isReturn = true && this.isSetIsReturn();
    boolean that_present_isReturn = true && that.isSetIsReturn();
    if (this_present_isReturn || that_present_isReturn) {
      if (!(this_present_isReturn && that_present_isReturn))
        return false;
      if (this.isReturn != that.isReturn)
        return false;
    }

    boolean this_present_returnDepartureDate = true && this.isSetReturnDepartureDate();
    boolean that_present_returnDepartureDate = true && that.isSetReturnDepartureDate();
    if (this_present_returnDepartureDate || that_present_returnDepartureDate) {
      if (!(this_present_returnDepartureDate && that_present_returnDepartureDate))
        return false;
      if (!this.returnDepartureDate.equals(that.returnDepartureDate))
        return false;
    }

    boolean this_present_returnDepartureTime = true && this.isSetReturnDepartureTime();
    boolean that_present_returnDepartureTime = true && that.isSetReturnDepartureTime();
    if (this_present_returnDepartureTime || that_present_returnDepartureTime) {
      if (!(this_present_returnDepartureTime && that_present_returnDepartureTime))
        return false;
      if (!this.returnDepartureTime.equals(that.returnDepartureTime))
        return false;
    }

    boolean this_present_returnArrivalDate = true && this.isSetReturnArrivalDate();
    boolean that_present_returnArrivalDate = true && that.isSetReturnArrivalDate();
    if (this_present_returnArrivalDate || that_present_returnArrivalDate) {
      if (!(this_present_returnArrivalDate && that_present_returnArrivalDate))
        return false;
      if (!this.returnArrivalDate.equals(that.returnArrivalDate))
        return false;
    }

    boolean this_present_returnArrivalTime = true && this.isSetReturnArrivalTime();
    boolean that_present_returnArrivalTime = true && that.isSetReturnArrivalTime();
    if (this_present_returnArrivalTime || that_present_returnArrivalTime) {
      if (!(this_present_returnArrivalTime && that_present_returnArrivalTime))
        return false;
      if (!this.returnArrivalTime.equals(that.returnArrivalTime))
        return false;
    }

    boolean this_present_preferences = true && this.isSetPreferences();
    boolean that_present_preferences = true && that.isSetPreferences();
    if (this_present_preferences || that_present_preferences) {
      if (!(this_present_preferences && that_present_preferences))
        return false;
      // Preferences are compared through List.equals, which delegates to Preferences.equals for
      // each pair of elements.
      if (!this.preferences.equals(that.preferences))
        return false;
    }

    boolean this_present_flightType = true && this.isSetFlightType();
    boolean that_present_flightType = true && that.isSetFlightType();
    if (this_present_flightType || that_present_flightType) {
      if (!(this_present_flightType && that_present_flightType))
        return false;
      if (!this.flightType.equals(that.flightType))
        return false;
    }

    // Reached only when every field matched in both presence and value.
    return true;
  }

  /**
   * Every instance hashes to 0, which keeps hashCode consistent with equals whatever fields are
   * set, but puts all ReqSegment keys in one hash bucket.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ReqSegment other) {
    // Objects of different runtime classes are ordered by class name so the method still returns a
    // total order.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an unset field sorts first: if this departure is
    // unset and other's is set, false.compareTo(true) is negative and this sorts ahead.
    lastComparison = Boolean.valueOf(isSetDeparture()).compareTo(other.isSetDeparture());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, since the presence comparison above
    // already returned otherwise.
    if (isSetDeparture()) {
      // TBaseHelper.compareTo dispatches on the value type, here comparing two Comparable structs.
      lastComparison = TBaseHelper.compareTo(this.departure, other.departure);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArrival()).compareTo(other.isSetArrival());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArrival()) {
      lastComparison = TBaseHelper.compareTo(this.arrival, other.arrival);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepartureDate()).compareTo(other.isSetDepartureDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartureDate()) {
      // Dates and times are compared as strings, so the order is lexicographic on their text
      // rather than chronological.
      lastComparison = TBaseHelper.compareTo(this.departureDate, other.departureDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepartureTime()).compareTo(other.isSetDepartureTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartureTime()) {
      lastComparison = TBaseHelper.compareTo(this.departureTime, other.departureTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArrivalDate()).compareTo(other.isSetArrivalDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArrivalDate()) {
      lastComparison = TBaseHelper.compareTo(this.arrivalDate, other.arrivalDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArrivalTime()).compareTo(other.isSetArrivalTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArrivalTime()) {
      lastComparison = TBaseHelper.compareTo(this.arrivalTime, other.arrivalTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransits()).compareTo(other.isSetTransits());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransits()) {
      // TBaseHelper compares lists first by size and then element by element, so a shorter transit
      // list sorts before a longer one.
      lastComparison = TBaseHelper.compareTo(this.transits, other.transits);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsReturn()).compareTo(other.isSetIsReturn());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsReturn()) {
      // Within set values, false sorts before true.
      lastComparison = TBaseHelper.compareTo(this.isReturn, other.isReturn);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnDepartureDate()).compareTo(other.isSetReturnDepartureDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnDepartureDate()) {
      lastComparison = TBaseHelper.compareTo(this.returnDepartureDate, other.returnDepartureDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnDepartureTime()).compareTo(other.isSetReturnDepartureTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnDepartureTime()) {
      lastComparison = TBaseHelper.compareTo(this.returnDepartureTime, other.returnDepartureTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnArrivalDate()).compareTo(other.isSetReturnArrivalDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnArrivalDate()) {
      lastComparison = TBaseHelper.compareTo(this.returnArrivalDate, other.returnArrivalDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnArrivalTime()).compareTo(other.isSetReturnArrivalTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnArrivalTime()) {
      lastComparison = TBaseHelper.compareTo(this.returnArrivalTime, other.returnArrivalTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPreferences()).compareTo(other.isSetPreferences());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreferences()) {
      lastComparison = TBaseHelper.compareTo(this.preferences, other.preferences);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFlightType()).compareTo(other.isSetFlightType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlightType()) {
      lastComparison = TBaseHelper.compareTo(this.flightType, other.flightType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means equal presence and equal values for all fourteen fields in id order.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Part of the TBase contract; returns null for ids that do not belong to this struct.
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this object from the protocol without clearing it first, so fields absent from the input
   * keep any values they already had, while fields present in the input, lists included, are
   * replaced.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      // Fields may arrive in any order; the loop handles one field header per pass.
      field = iprot.readFieldBegin();
      // The STOP marker ends the struct; write always emits it, so every struct written here can
      // be read back.
      if (field.type == TType.STOP) { 
        break;
      }
      _Fields fieldId = _Fields.findByThriftId(field.id);
      // Unknown ids are skipped with their declared type, which consumes exactly the bytes of that
      // value so the next header is read correctly.
      if (fieldId == null) {
        TProtocolUtil.skip(iprot, field.type);
      } else {
        switch (fieldId) {
          case DEPARTURE:
            // The wire type must match the expected type; on a mismatch the value is skipped and
            // the field keeps its earlier value.
            if (field.type == TType.STRUCT) {
              // A new CodeName is created for each read, so the previous departure object is not
              // mutated.
              this.departure = new CodeName();
              this.departure.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case ARRIVAL:
            if (field.type == TType.STRUCT) {
              this.arrival = new CodeName();
              this.arrival.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case DEPARTURE_DATE:
            if (field.type == TType.STRING) {
              this.departureDate = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case DEPARTURE_TIME:
            if (field.type == TType.STRING) {
              this.departureTime = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case ARRIVAL_DATE:
            if (field.type == TType.STRING) {
              this.arrivalDate = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case ARRIVAL_TIME:
            if (field.type == TType.STRING) {
              this.arrivalTime = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case TRANSITS:
            if (field.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // The list header's size is used as the initial capacity and as the loop bound, so
                // exactly that many elements are read.
                this.transits = new ArrayList<CodeName>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  CodeName elem;
                  elem = new CodeName();
                  elem.read(iprot);
                  this.transits.add(elem);
                }
                // readListEnd must follow the elements so protocols that frame lists stay aligned
                // with the next field.
                iprot.readListEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case IS_RETURN:
            if (field.type == TType.BOOL) {
              this.isReturn = iprot.readBool();
              // Setting the bit records that the boolean came from the input, so write will send
              // it again and equals will count it.
              setIsReturnIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case RETURN_DEPARTURE_DATE:
            if (field.type == TType.STRING) {
              this.returnDepartureDate = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case RETURN_DEPARTURE_TIME:
            if (field.type == TType.STRING) {
              this.returnDepartureTime = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case RETURN_ARRIVAL_DATE:
            if (field.type == TType.STRING) {
              this.returnArrivalDate = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case RETURN_ARRIVAL_TIME:
            if (field.type == TType.STRING) {
              this.returnArrivalTime = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case PREFERENCES:
            if (field.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                this.preferences = new ArrayList<Preferences>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  Preferences elem;
                  // Each preference is a nested struct that reads itself, including its own STOP
                  // marker.
                  elem = new Preferences();
                  elem.read(iprot);
                  this.preferences.add(elem);
                }
                iprot.readListEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case FLIGHT_TYPE:
            if (field.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                this.flightType = new ArrayList<FlightType>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  FlightType elem;
                  // Each element is read as an I32 and turned into a constant by
                  // FlightType.findByValue; the list holds whatever that method returns for the
                  // number.
                  elem = FlightType.findByValue(iprot.readI32());
                  this.flightType.add(elem);
                }
                iprot.readListEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
        }
      }
      // Closes the field even when its value was skipped, keeping the protocol's field framing in
      // step.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Validation runs only after the whole struct is consumed, so a missing required field throws
    // TProtocolException while the fields that were read remain assigned.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validating first means nothing reaches the protocol when a required field is missing, so a
    // failed write leaves no partial struct behind.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // After validate succeeds the three required fields are non-null, so these checks always pass
    // and they are always written.
    if (this.departure != null) {
      oprot.writeFieldBegin(DEPARTURE_FIELD_DESC);
      this.departure.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.arrival != null) {
      oprot.writeFieldBegin(ARRIVAL_FIELD_DESC);
      this.arrival.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.departureDate != null) {
      oprot.writeFieldBegin(DEPARTURE_DATE_FIELD_DESC);
      oprot.writeString(this.departureDate);
      oprot.writeFieldEnd();
    }
    // Optional fields are written only when present; for reference fields presence is the same as
    // non-null, so both checks agree.
    if (this.departureTime != null) {
      if (isSetDepartureTime()) {
        oprot.writeFieldBegin(DEPARTURE_TIME_FIELD_DESC);
        oprot.writeString(this.departureTime);
        oprot.writeFieldEnd();
      }
    }
    if (this.arrivalDate != null) {
      if (isSetArrivalDate()) {
        oprot.writeFieldBegin(ARRIVAL_DATE_FIELD_DESC);
        oprot.writeString(this.arrivalDate);
        oprot.writeFieldEnd();
      }
    }
    if (this.arrivalTime != null) {
      if (isSetArrivalTime()) {
        oprot.writeFieldBegin(ARRIVAL_TIME_FIELD_DESC);
        oprot.writeString(this.arrivalTime);
        oprot.writeFieldEnd();
      }
    }
    if (this.transits != null) {
      if (isSetTransits()) {
        oprot.writeFieldBegin(TRANSITS_FIELD_DESC);
        {
          // The list header carries the element type and count that read relies on for its loop
          // bound.
          oprot.writeListBegin(new TList(TType.STRUCT, this.transits.size()));
          for (CodeName transit : this.transits)
          {
            transit.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    // isReturn is sent only when its bit is set, so an unset false and an explicit false travel
    // differently.
    if (isSetIsReturn()) {
      oprot.writeFieldBegin(IS_RETURN_FIELD_DESC);
      oprot.writeBool(this.isReturn);
      oprot.writeFieldEnd();
    }
    if (this.returnDepartureDate != null) {
      if (isSetReturnDepartureDate()) {
        oprot.writeFieldBegin(RETURN_DEPARTURE_DATE_FIELD_DESC);
        oprot.writeString(this.returnDepartureDate);
        oprot.writeFieldEnd();
      }
    }
    if (this.returnDepartureTime != null) {
      if (isSetReturnDepartureTime()) {
        oprot.writeFieldBegin(RETURN_DEPARTURE_TIME_FIELD_DESC);
        oprot.writeString(this.returnDepartureTime);
        oprot.writeFieldEnd();
      }
    }
    if (this.returnArrivalDate != null) {
      if (isSetReturnArrivalDate()) {
        oprot.writeFieldBegin(RETURN_ARRIVAL_DATE_FIELD_DESC);
        oprot.writeString(this.returnArrivalDate);
        oprot.writeFieldEnd();
      }
    }
    if (this.returnArrivalTime != null) {
      if (isSetReturnArrivalTime()) {
        oprot.writeFieldBegin(RETURN_ARRIVAL_TIME_FIELD_DESC);
        oprot.writeString(this.returnArrivalTime);
        oprot.writeFieldEnd();
      }
    }
    if (this.preferences != null) {
      if (isSetPreferences()) {
        oprot.writeFieldBegin(PREFERENCES_FIELD_DESC);
        {
          // Each preference writes itself as a nested struct after the shared list header.
          oprot.writeListBegin(new TList(TType.STRUCT, this.preferences.size()));
          for (Preferences preference : this.preferences)
          {
            preference.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (this.flightType != null) {
      if (isSetFlightType()) {
        oprot.writeFieldBegin(FLIGHT_TYPE_FIELD_DESC);
        {
          // Flight types are sent as their integer values from getValue, matching the I32 elements
          // that read decodes.
          oprot.writeListBegin(new TList(TType.I32, this.flightType.size()));
          for (FlightType type : this.flightType)
          {
            oprot.writeI32(type.getValue());
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    // The STOP marker tells read where this struct ends.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Builds a debug string: the three required fields always appear, printing "null" when
    // missing, and each optional field appears only when set.
    StringBuilder sb = new StringBuilder("ReqSegment(");
    boolean first = true;

    sb.append("departure:");
    if (this.departure == null) {
      sb.append("null");
    } else {
      sb.append(this.departure);
    }
    // From arrival onward "first" is already false, so every later entry is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("arrival:");
    if (this.arrival == null) {
      sb.append("null");
    } else {
      sb.append(this.arrival);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("departureDate:");
    if (this.departureDate == null) {
      sb.append("null");
    } else {
      sb.append(this.departureDate);
    }
    first = false;
    // Optional entries are appended only when set, so a segment with only the required fields
    // prints just those three.
    if (isSetDepartureTime()) {
      if (!first) sb.append(", ");
      sb.append("departureTime:");
      if (this.departureTime == null) {
        sb.append("null");
      } else {
        sb.append(this.departureTime);
      }
      first = false;
    }
    if (isSetArrivalDate()) {
      if (!first) sb.append(", ");
      sb.append("arrivalDate:");
      if (this.arrivalDate == null) {
        sb.append("null");
      } else {
        sb.append(this.arrivalDate);
      }
      first = false;
    }
    if (isSetArrivalTime()) {
      if (!first) sb.append(", ");
      sb.append("arrivalTime:");
      if (this.arrivalTime == null) {
        sb.append("null");
      } else {
        sb.append(this.arrivalTime);
      }
      first = false;
    }
    if (isSetTransits()) {
      if (!first) sb.append(", ");
      sb.append("transits:");
      if (this.transits == null) {
        sb.append("null");
      } else {
        sb.append(this.transits);
      }
      first = false;
    }
    // isReturn is shown only when its bit is set, using the raw boolean.
    if (isSetIsReturn()) {
      if (!first) sb.append(", ");
      sb.append("isReturn:");
      sb.append(this.isReturn);
      first = false;
    }
    if (isSetReturnDepartureDate()) {
      if (!first) sb.append(", ");
      sb.append("returnDepartureDate:");
      if (this.returnDepartureDate == null) {
        sb.append("null");
      } else {
        sb.append(this.returnDepartureDate);
      }
      first = false;
    }
    if (isSetReturnDepartureTime()) {
      if (!first) sb.append(", ");
      sb.append("returnDepartureTime:");
      if (this.returnDepartureTime == null) {
        sb.append("null");
      } else {
        sb.append(this.returnDepartureTime);
      }
      first = false;
    }
    if (isSetReturnArrivalDate()) {
      if (!first) sb.append(", ");
      sb.append("returnArrivalDate:");
      if (this.returnArrivalDate == null) {
        sb.append("null");
      } else {
        sb.append(this.returnArrivalDate);
      }
      first = false;
    }
    if (isSetReturnArrivalTime()) {
      if (!first) sb.append(", ");
      sb.append("returnArrivalTime:");
      if (this.returnArrivalTime == null) {
        sb.append("null");
      } else {
        sb.append(this.returnArrivalTime);
      }
      first = false;
    }
    if (isSetPreferences()) {
      if (!first) sb.append(", ");
      sb.append("preferences:");
      if (this.preferences == null) {
        sb.append("null");
      } else {
        sb.append(this.preferences);
      }
      first = false;
    }
    if (isSetFlightType()) {
      if (!first) sb.append(", ");
      sb.append("flightType:");
      if (this.flightType == null) {
        sb.append("null");
      } else {
        sb.append(this.flightType);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the three REQUIRED fields, in the order departure, arrival, departureDate, and
   * reports the first one missing; optional fields and list contents are not checked.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetDeparture()) {
      // The message embeds toString so the failing struct's current contents show up in the
      // exception text.
      throw new TProtocolException("Required field 'departure' is unset! Struct:" + toString());
    }

    if (!isSetArrival()) {
      throw new TProtocolException("Required field 'arrival' is unset! Struct:" + toString());
    }

    if (!isSetDepartureDate()) {
      throw new TProtocolException("Required field 'departureDate' is unset! Struct:" + toString());
    }
  }

  /**
   * <code>readObject</code> is provided to override the default implementation
   * of <code>readObject</code> by <code>java.io.Serializable</code>. This enables
   * the <code>isset</code> bitfield to be initialized properly when deserializing an
   * object.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
    try {
      // The bit vector is recreated because writeObject never stores it and Java deserialization
      // does not run this class's field initialisers, which would leave it null before read sets
      // the isReturn bit.
      __isset_bit_vector = new BitSet(1);
      // The object stream is wrapped as a Thrift transport so the state comes from the same read
      // method, including its validate call.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      // TException is wrapped because readObject may only throw IOException or
      // ClassNotFoundException.
      throw new IOException(te);
    }
  }

  /**
   * <code>writeObject</code> is provided to override the default implementation
   * of <code>writeObject</code> by <code>java.io.Serializable</code>. This is merely
   * a hook for the efficient serialization of a set of Thrift objects
   * written using the compact protocol.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException {
    try {
      // Serialises through write with the compact protocol, so an object missing a required field
      // fails validate and cannot be serialised.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    }
    catch (TException te) {
      // Wrapping keeps the signature Java serialization requires; the TException remains available
      // as the cause.
      throw new IOException(te);
    }
  }

}
