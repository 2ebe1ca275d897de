/*
 * Holds up to five optional search result picks, each a SearchResultItem under wire ids 1 through
 * 5, and moves them to and from Thrift protocols. No field is required, so validate accepts any
 * combination, including an empty response that writes only a field stop. Null means unset
 * throughout: isSet, equals, compareTo, toString and write all test for null, while read creates a
 * new SearchResultItem for each struct field it meets and hands the nested decoding to that item's
 * read. The copy constructor builds a new SearchResultItem from each present item, so a copy holds
 * instances distinct from the source's.
 */
package com.albenex.openkds.frontend.shared.transport;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class GetTopSearchResultsResponse implements TBase<GetTopSearchResultsResponse, GetTopSearchResultsResponse._Fields>, Serializable, Cloneable {
  /**
   * Struct descriptor that write passes to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GetTopSearchResultsResponse");

  /**
   * All five fields are STRUCT on the wire, with ids 1 to 5 in the order the fields are declared.
   * read dispatches on these ids, and write emits the fields in the same order.
   */
  private static final TField BEST_FOR_TRAVEL_POLICY_FIELD_DESC = new TField("BestForTravelPolicy", TType.STRUCT, (short)1);
  private static final TField CHEAPEST_FIELD_DESC = new TField("Cheapest", TType.STRUCT, (short)2);
  private static final TField EARLIEST_DEPARTURE_FIELD_DESC = new TField("EarliestDeparture", TType.STRUCT, (short)3);
  private static final TField SHORTEST_FIELD_DESC = new TField("Shortest", TType.STRUCT, (short)4);
  private static final TField EARLIEST_ARRIVAL_FIELD_DESC = new TField("EarliestArrival", TType.STRUCT, (short)5);

  /**
   * Each pick is optional and counts as absent while null; nothing in this class requires any of
   * them.
   */
  private SearchResultItem BestForTravelPolicy; // optional
  private SearchResultItem Cheapest; // optional
  private SearchResultItem EarliestDeparture; // optional
  private SearchResultItem Shortest; // optional
  private SearchResultItem EarliestArrival; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Constant order matches the wire ids. equals, compareTo, write and toString all visit the
     * fields in this same sequence.
     */
    BEST_FOR_TRAVEL_POLICY((short)1, "BestForTravelPolicy"),
    CHEAPEST((short)2, "Cheapest"),
    EARLIEST_DEPARTURE((short)3, "EarliestDeparture"),
    SHORTEST((short)4, "Shortest"),
    EARLIEST_ARRIVAL((short)5, "EarliestArrival");

    /**
     * Built once from every constant's field name; findByName returns null for a name it does not
     * know.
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
      // Ids 1 through 5 map to their constants and anything else returns null; for example, 0 or 6
      // gives null.
      switch(fieldId) {
        case 1: // BEST_FOR_TRAVEL_POLICY
          return BEST_FOR_TRAVEL_POLICY;
        case 2: // CHEAPEST
          return CHEAPEST;
        case 3: // EARLIEST_DEPARTURE
          return EARLIEST_DEPARTURE;
        case 4: // SHORTEST
          return SHORTEST;
        case 5: // EARLIEST_ARRIVAL
          return EARLIEST_ARRIVAL;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException naming
      // the id instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Every entry is OPTIONAL and carries StructMetaData for SearchResultItem, so generic Thrift
    // code can see both the nested type and that none of the picks is required.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BEST_FOR_TRAVEL_POLICY, new FieldMetaData("BestForTravelPolicy", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SearchResultItem.class)));
    tmpMap.put(_Fields.CHEAPEST, new FieldMetaData("Cheapest", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SearchResultItem.class)));
    tmpMap.put(_Fields.EARLIEST_DEPARTURE, new FieldMetaData("EarliestDeparture", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SearchResultItem.class)));
    tmpMap.put(_Fields.SHORTEST, new FieldMetaData("Shortest", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SearchResultItem.class)));
    tmpMap.put(_Fields.EARLIEST_ARRIVAL, new FieldMetaData("EarliestArrival", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SearchResultItem.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetTopSearchResultsResponse.class, metaDataMap);
  }

  /**
   * All picks start null, which is already a valid, empty response.
   */
  public GetTopSearchResultsResponse() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetTopSearchResultsResponse(GetTopSearchResultsResponse other) {
    // Each present pick goes through a new SearchResultItem(...) constructor, so the copy never
    // holds the same item instances as other. Absent picks stay null.
    if (other.isSetBestForTravelPolicy()) {
      this.BestForTravelPolicy = new SearchResultItem(other.BestForTravelPolicy);
    }
    if (other.isSetCheapest()) {
      this.Cheapest = new SearchResultItem(other.Cheapest);
    }
    if (other.isSetEarliestDeparture()) {
      this.EarliestDeparture = new SearchResultItem(other.EarliestDeparture);
    }
    if (other.isSetShortest()) {
      this.Shortest = new SearchResultItem(other.Shortest);
    }
    if (other.isSetEarliestArrival()) {
      this.EarliestArrival = new SearchResultItem(other.EarliestArrival);
    }
  }

  /**
   * Returns a new response built by the copy constructor above.
   */
  public GetTopSearchResultsResponse deepCopy() {
    return new GetTopSearchResultsResponse(this);
  }

  @Override
  public void clear() {
    // Resets every pick to absent; the result is still valid because no field is required.
    this.BestForTravelPolicy = null;
    this.Cheapest = null;
    this.EarliestDeparture = null;
    this.Shortest = null;
    this.EarliestArrival = null;
  }

  public SearchResultItem getBestForTravelPolicy() {
    return this.BestForTravelPolicy;
  }

  /**
   * Stores the given item reference itself, so later changes to that item show through this
   * response.
   */
  public void setBestForTravelPolicy(SearchResultItem BestForTravelPolicy) {
    this.BestForTravelPolicy = BestForTravelPolicy;
  }

  /**
   * Unsetting is the same as assigning null; isSet, write and toString all treat the pick as
   * absent afterwards.
   */
  public void unsetBestForTravelPolicy() {
    this.BestForTravelPolicy = null;
  }

  /** Returns true if field BestForTravelPolicy is set (has been assigned a value) and false otherwise */
  public boolean isSetBestForTravelPolicy() {
    return this.BestForTravelPolicy != null;
  }

  public SearchResultItem getCheapest() {
    return this.Cheapest;
  }

  public void setCheapest(SearchResultItem Cheapest) {
    this.Cheapest = Cheapest;
  }

  public void unsetCheapest() {
    this.Cheapest = null;
  }

  /** Returns true if field Cheapest is set (has been assigned a value) and false otherwise */
  public boolean isSetCheapest() {
    return this.Cheapest != null;
  }

  public SearchResultItem getEarliestDeparture() {
    return this.EarliestDeparture;
  }

  public void setEarliestDeparture(SearchResultItem EarliestDeparture) {
    this.EarliestDeparture = EarliestDeparture;
  }

  public void unsetEarliestDeparture() {
    this.EarliestDeparture = null;
  }

  /** Returns true if field EarliestDeparture is set (has been assigned a value) and false otherwise */
  public boolean isSetEarliestDeparture() {
    return this.EarliestDeparture != null;
  }

  public SearchResultItem getShortest() {
    return this.Shortest;
  }

  public void setShortest(SearchResultItem Shortest) {
    this.Shortest = Shortest;
  }

  public void unsetShortest() {
    this.Shortest = null;
  }

  /** Returns true if field Shortest is set (has been assigned a value) and false otherwise */
  public boolean isSetShortest() {
    return this.Shortest != null;
  }

  public SearchResultItem getEarliestArrival() {
    return this.EarliestArrival;
  }

  public void setEarliestArrival(SearchResultItem EarliestArrival) {
    this.EarliestArrival = EarliestArrival;
  }

  public void unsetEarliestArrival() {
    this.EarliestArrival = null;
  }

  /** Returns true if field EarliestArrival is set (has been assigned a value) and false otherwise */
  public boolean isSetEarliestArrival() {
    return this.EarliestArrival != null;
  }

  /**
   * A null value unsets the chosen pick. Any other value is cast to SearchResultItem, so a value
   * of another type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BEST_FOR_TRAVEL_POLICY:
      if (value == null) {
        unsetBestForTravelPolicy();
      } else {
        setBestForTravelPolicy((SearchResultItem)value);
      }
      break;

    case CHEAPEST:
      if (value == null) {
        unsetCheapest();
      } else {
        setCheapest((SearchResultItem)value);
      }
      break;

    case EARLIEST_DEPARTURE:
      if (value == null) {
        unsetEarliestDeparture();
      } else {
        setEarliestDeparture((SearchResultItem)value);
      }
      break;

    case SHORTEST:
      if (value == null) {
        unsetShortest();
      } else {
        setShortest((SearchResultItem)value);
      }
      break;

    case EARLIEST_ARRIVAL:
      if (value == null) {
        unsetEarliestArrival();
      } else {
        setEarliestArrival((SearchResultItem)value);
      }
      break;

    }
  }

  /**
   * Returns the stored item or null for the chosen pick.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BEST_FOR_TRAVEL_POLICY:
      return getBestForTravelPolicy();

    case CHEAPEST:
      return getCheapest();

    case EARLIEST_DEPARTURE:
      return getEarliestDeparture();

    case SHORTEST:
      return getShortest();

    case EARLIEST_ARRIVAL:
      return getEarliestArrival();

    }
    // Reached only for a constant the switch does not handle; each of the five current constants
    // returns earlier.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch runs.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BEST_FOR_TRAVEL_POLICY:
      return isSetBestForTravelPolicy();
    case CHEAPEST:
      return isSetCheapest();
    case EARLIEST_DEPARTURE:
      return isSetEarliestDeparture();
    case SHORTEST:
      return isSetShortest();
    case EARLIEST_ARRIVAL:
      return isSetEarliestArrival();
    }
    throw new IllegalStateException();
  }

  /**
   * Any object that is not a GetTopSearchResultsResponse is unequal; otherwise the typed overload
   * below decides.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetTopSearchResultsResponse)
      return this.equals((GetTopSearchResultsResponse)that);
    return false;
  }

  /**
   * Walks the picks in id order. Both absent counts as equal and exactly one present means
   * unequal; two present items are compared with SearchResultItem.equals, and the first mismatch
   * returns false.
   */
  public boolean equals(GetTopSearchResultsResponse that) {
    if (that == null)
      return false;

    boolean this_present_BestForTravelPolicy = true && this.isSetBestForTravelPolicy();
    boolean that_present_BestForTravelPolicy = true && that.isSetBestForTravelPolicy();
    if (this_present_BestForTravelPolicy || that_present_BestForTravelPolicy) {
      if (!(this_present_BestForTravelPolicy && that_present_BestForTravelPolicy))
        return false;
      if (!this.BestForTravelPolicy.equals(that.BestForTravelPolicy))
        return false;
    }

    boolean this_present_Cheapest = true && this.isSetCheapest();
    boolean that_present_Cheapest = true && that.isSetCheapest();
    if (this_present_Cheapest || that_present_Cheapest) {
      if (!(this_present_Cheapest && that_present_Cheapest))
        return false;
      if (!this.Cheapest.equals(that.Cheapest))
        return false;
    }

    boolean this_present_EarliestDeparture = true && this.isSetEarliestDeparture();
    boolean that_present_EarliestDeparture = true && that.isSetEarliestDeparture();
    if (this_present_EarliestDeparture || that_present_EarliestDeparture) {
      if (!(this_present_EarliestDeparture && that_present_EarliestDeparture))
        return false;
      if (!this.EarliestDeparture.equals(that.EarliestDeparture))
        return false;
    }

    boolean this_present_Shortest = true && this.isSetShortest();
    boolean that_present_Shortest = true && that.isSetShortest();
    if (this_present_Shortest || that_present_Shortest) {
      if (!(this_present_Shortest && that_present_Shortest))
        return false;
      if (!this.Shortest.equals(that.Shortest))
        return false;
    }

    boolean this_present_EarliestArrival = true && this.isSetEarliestArrival();
    boolean that_present_EarliestArrival = true && that.isSetEarliestArrival();
    if (this_present_EarliestArrival || that_present_EarliestArrival) {
      if (!(this_present_EarliestArrival && that_present_EarliestArrival))
        return false;
      if (!this.EarliestArrival.equals(that.EarliestArrival))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Same constant for every instance, which stays consistent with equals whatever the picks
    // hold.
    return 0;
  }

  public int compareTo(GetTopSearchResultsResponse other) {
    // Objects of different runtime classes are ordered by class name before any pick is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GetTopSearchResultsResponse typedOther = (GetTopSearchResultsResponse)other;

    // For each pick in id order, unset sorts before set because Boolean false is less than true.
    // For example, a response with no BestForTravelPolicy sorts before one that has it, whatever
    // their other picks hold.
    lastComparison = Boolean.valueOf(isSetBestForTravelPolicy()).compareTo(typedOther.isSetBestForTravelPolicy());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBestForTravelPolicy()) {
      // Both picks are set here, so TBaseHelper compares the two items, and a nonzero result ends
      // the comparison.
      lastComparison = TBaseHelper.compareTo(this.BestForTravelPolicy, typedOther.BestForTravelPolicy);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheapest()).compareTo(typedOther.isSetCheapest());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheapest()) {
      lastComparison = TBaseHelper.compareTo(this.Cheapest, typedOther.Cheapest);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEarliestDeparture()).compareTo(typedOther.isSetEarliestDeparture());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEarliestDeparture()) {
      lastComparison = TBaseHelper.compareTo(this.EarliestDeparture, typedOther.EarliestDeparture);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShortest()).compareTo(typedOther.isSetShortest());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShortest()) {
      lastComparison = TBaseHelper.compareTo(this.Shortest, typedOther.Shortest);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEarliestArrival()).compareTo(typedOther.isSetEarliestArrival());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEarliestArrival()) {
      lastComparison = TBaseHelper.compareTo(this.EarliestArrival, typedOther.EarliestArrival);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields until STOP without clearing first, so a pick missing from the stream keeps any
   * value this object already held.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      // Dispatch is on the wire id. An id from 1 to 5 carrying a type other than STRUCT is skipped
      // rather than decoded.
      switch (field.id) {
        case 1: // BEST_FOR_TRAVEL_POLICY
          if (field.type == TType.STRUCT) {
            // A new item is assigned before its contents are read, so if the nested read throws,
            // this pick is left holding a partly filled item.
            this.BestForTravelPolicy = new SearchResultItem();
            // The nested struct is decoded by the item's own read, which advances the same
            // protocol past that struct's end.
            this.BestForTravelPolicy.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // CHEAPEST
          if (field.type == TType.STRUCT) {
            this.Cheapest = new SearchResultItem();
            this.Cheapest.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // EARLIEST_DEPARTURE
          if (field.type == TType.STRUCT) {
            this.EarliestDeparture = new SearchResultItem();
            this.EarliestDeparture.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // SHORTEST
          if (field.type == TType.STRUCT) {
            this.Shortest = new SearchResultItem();
            this.Shortest.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // EARLIEST_ARRIVAL
          if (field.type == TType.STRUCT) {
            this.EarliestArrival = new SearchResultItem();
            this.EarliestArrival.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown ids are skipped by type so the stream stays positioned at the next field header.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate checks nothing here, so any stream that parses is accepted, including one with no
    // fields.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // No required fields means this call never throws, so every instance reaches the protocol.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Each pick is written only when non-null; an all-empty response writes just the struct begin,
    // the stop marker and the struct end.
    if (this.BestForTravelPolicy != null) {
      if (isSetBestForTravelPolicy()) {
        oprot.writeFieldBegin(BEST_FOR_TRAVEL_POLICY_FIELD_DESC);
        // The nested item writes its own struct begin, fields and end inside this field's framing.
        this.BestForTravelPolicy.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.Cheapest != null) {
      if (isSetCheapest()) {
        oprot.writeFieldBegin(CHEAPEST_FIELD_DESC);
        this.Cheapest.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.EarliestDeparture != null) {
      if (isSetEarliestDeparture()) {
        oprot.writeFieldBegin(EARLIEST_DEPARTURE_FIELD_DESC);
        this.EarliestDeparture.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.Shortest != null) {
      if (isSetShortest()) {
        oprot.writeFieldBegin(SHORTEST_FIELD_DESC);
        this.Shortest.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.EarliestArrival != null) {
      if (isSetEarliestArrival()) {
        oprot.writeFieldBegin(EARLIEST_ARRIVAL_FIELD_DESC);
        this.EarliestArrival.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    // The stop marker ends the field list, and read's loop breaks on it.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Only set picks are printed, comma-separated through the first flag, each using the item's
    // own string form. An empty response prints "GetTopSearchResultsResponse()".
    StringBuilder sb = new StringBuilder("GetTopSearchResultsResponse(");
    boolean first = true;

    if (isSetBestForTravelPolicy()) {
      if (!first) sb.append(", ");
      sb.append("BestForTravelPolicy:");
      if (this.BestForTravelPolicy == null) {
        sb.append("null");
      } else {
        sb.append(this.BestForTravelPolicy);
      }
      first = false;
    }
    if (isSetCheapest()) {
      if (!first) sb.append(", ");
      sb.append("Cheapest:");
      if (this.Cheapest == null) {
        sb.append("null");
      } else {
        sb.append(this.Cheapest);
      }
      first = false;
    }
    if (isSetEarliestDeparture()) {
      if (!first) sb.append(", ");
      sb.append("EarliestDeparture:");
      if (this.EarliestDeparture == null) {
        sb.append("null");
      } else {
        sb.append(this.EarliestDeparture);
      }
      first = false;
    }
    if (isSetShortest()) {
      if (!first) sb.append(", ");
      sb.append("Shortest:");
      if (this.Shortest == null) {
        sb.append("null");
      } else {
        sb.append(this.Shortest);
      }
      first = false;
    }
    if (isSetEarliestArrival()) {
      if (!first) sb.append(", ");
      sb.append("EarliestArrival:");
      if (this.EarliestArrival == null) {
        sb.append("null");
      } else {
        sb.append(this.EarliestArrival);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * None of the five fields is required, so there is nothing to check and this method never
   * throws.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Java serialization writes the struct as compact-protocol bytes onto the object stream, with
   * each nested item written by its own write; TException is wrapped in IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads back what writeObject produced, using the same compact protocol; a TException from this
   * struct or a nested item's read surfaces as IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
