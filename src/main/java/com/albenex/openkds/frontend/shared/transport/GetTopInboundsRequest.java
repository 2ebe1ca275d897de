/*
 * Carries a request that names a search by a required SearchId plus two optional string ids, and
 * moves it to and from Thrift protocols. A field counts as absent exactly when it is null, so
 * isSet, equals, compareTo, toString and write all rely on null checks. read fills the fields from
 * a protocol stream and then calls validate, while write calls validate before emitting anything,
 * so a missing SearchId fails in both directions with a TProtocolException. The _Fields enum and
 * metaDataMap map wire ids and names to fields for generic access through setFieldValue and
 * getFieldValue. Java serialization goes through the same read and write using the compact
 * protocol.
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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class GetTopInboundsRequest implements TBase<GetTopInboundsRequest, GetTopInboundsRequest._Fields>, Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin when this object is written.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GetTopInboundsRequest");

  /**
   * Each descriptor pairs a field name with its wire type and id. read matches incoming fields on
   * the id (1, 2, 3), not on the name.
   */
  private static final TField SEARCH_ID_FIELD_DESC = new TField("SearchId", TType.STRING, (short)1);
  private static final TField SELECTED_FARE_ID_FIELD_DESC = new TField("SelectedFareId", TType.STRING, (short)2);
  private static final TField SELECTED_TRANSPORT_ID_FIELD_DESC = new TField("SelectedTransportId", TType.STRING, (short)3);

  /**
   * Required on the wire. While it is null, validate makes both write and the end of read throw.
   */
  private String SearchId; // required
  /**
   * Optional: left off the wire while null.
   */
  private String SelectedFareId; // optional
  private String SelectedTransportId; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SEARCH_ID((short)1, "SearchId"),
    SELECTED_FARE_ID((short)2, "SelectedFareId"),
    SELECTED_TRANSPORT_ID((short)3, "SelectedTransportId");

    /**
     * Filled once by the static block from every constant's field name; findByName looks names up
     * here and returns null for a name it does not know.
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
      // Maps a wire id to its constant. Ids 1 to 3 match the TField descriptors and any other id
      // gives null; for example, 4 returns null, and fieldForId passes that null on to its caller.
      switch(fieldId) {
        case 1: // SEARCH_ID
          return SEARCH_ID;
        case 2: // SELECTED_FARE_ID
          return SELECTED_FARE_ID;
        case 3: // SELECTED_TRANSPORT_ID
          return SELECTED_TRANSPORT_ID;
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

  /**
   * Requirement level and value type for each field, wrapped unmodifiable and registered with
   * FieldMetaData under this class so generic Thrift code can find it by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SEARCH_ID, new FieldMetaData("SearchId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SELECTED_FARE_ID, new FieldMetaData("SelectedFareId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SELECTED_TRANSPORT_ID, new FieldMetaData("SelectedTransportId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetTopInboundsRequest.class, metaDataMap);
  }

  public GetTopInboundsRequest() {
  }

  /**
   * Sets only the required id; both optional ids stay null, which means unset.
   */
  public GetTopInboundsRequest(
    String SearchId)
  {
    this();
    this.SearchId = SearchId;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetTopInboundsRequest(GetTopInboundsRequest other) {
    // Strings are immutable, so sharing the references gives an independent copy. Fields unset in
    // other stay null here.
    if (other.isSetSearchId()) {
      this.SearchId = other.SearchId;
    }
    if (other.isSetSelectedFareId()) {
      this.SelectedFareId = other.SelectedFareId;
    }
    if (other.isSetSelectedTransportId()) {
      this.SelectedTransportId = other.SelectedTransportId;
    }
  }

  public GetTopInboundsRequest deepCopy() {
    return new GetTopInboundsRequest(this);
  }

  @Override
  public void clear() {
    // Leaves every field unset, a state that validate rejects until SearchId is set again.
    this.SearchId = null;
    this.SelectedFareId = null;
    this.SelectedTransportId = null;
  }

  public String getSearchId() {
    return this.SearchId;
  }

  public void setSearchId(String SearchId) {
    this.SearchId = SearchId;
  }

  public void unsetSearchId() {
    this.SearchId = null;
  }

  /** Returns true if field SearchId is set (has been assigned a value) and false otherwise */
  public boolean isSetSearchId() {
    return this.SearchId != null;
  }

  public String getSelectedFareId() {
    return this.SelectedFareId;
  }

  public void setSelectedFareId(String SelectedFareId) {
    this.SelectedFareId = SelectedFareId;
  }

  public void unsetSelectedFareId() {
    this.SelectedFareId = null;
  }

  /** Returns true if field SelectedFareId is set (has been assigned a value) and false otherwise */
  public boolean isSetSelectedFareId() {
    return this.SelectedFareId != null;
  }

  public String getSelectedTransportId() {
    return this.SelectedTransportId;
  }

  public void setSelectedTransportId(String SelectedTransportId) {
    this.SelectedTransportId = SelectedTransportId;
  }

  public void unsetSelectedTransportId() {
    this.SelectedTransportId = null;
  }

  /** Returns true if field SelectedTransportId is set (has been assigned a value) and false otherwise */
  public boolean isSetSelectedTransportId() {
    return this.SelectedTransportId != null;
  }

  /**
   * A null value unsets the field. Any other value is cast to String, so a value of another type
   * throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SEARCH_ID:
      if (value == null) {
        unsetSearchId();
      } else {
        setSearchId((String)value);
      }
      break;

    case SELECTED_FARE_ID:
      if (value == null) {
        unsetSelectedFareId();
      } else {
        setSelectedFareId((String)value);
      }
      break;

    case SELECTED_TRANSPORT_ID:
      if (value == null) {
        unsetSelectedTransportId();
      } else {
        setSelectedTransportId((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEARCH_ID:
      return getSearchId();

    case SELECTED_FARE_ID:
      return getSelectedFareId();

    case SELECTED_TRANSPORT_ID:
      return getSelectedTransportId();

    }
    // Reached only for a constant the switch does not handle; each current constant returns before
    // this line.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEARCH_ID:
      return isSetSearchId();
    case SELECTED_FARE_ID:
      return isSetSelectedFareId();
    case SELECTED_TRANSPORT_ID:
      return isSetSelectedTransportId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetTopInboundsRequest)
      return this.equals((GetTopInboundsRequest)that);
    return false;
  }

  /**
   * Compares field by field: both absent counts as equal, exactly one present means unequal, and
   * two present values are compared with String.equals. For example, SearchId "a" with no fare id
   * against SearchId "a" with fare id "f" returns false at the fare check.
   */
  public boolean equals(GetTopInboundsRequest that) {
    if (that == null)
      return false;

    boolean this_present_SearchId = true && this.isSetSearchId();
    boolean that_present_SearchId = true && that.isSetSearchId();
    if (this_present_SearchId || that_present_SearchId) {
      if (!(this_present_SearchId && that_present_SearchId))
        return false;
      if (!this.SearchId.equals(that.SearchId))
        return false;
    }

    boolean this_present_SelectedFareId = true && this.isSetSelectedFareId();
    boolean that_present_SelectedFareId = true && that.isSetSelectedFareId();
    if (this_present_SelectedFareId || that_present_SelectedFareId) {
      if (!(this_present_SelectedFareId && that_present_SelectedFareId))
        return false;
      if (!this.SelectedFareId.equals(that.SelectedFareId))
        return false;
    }

    boolean this_present_SelectedTransportId = true && this.isSetSelectedTransportId();
    boolean that_present_SelectedTransportId = true && that.isSetSelectedTransportId();
    if (this_present_SelectedTransportId || that_present_SelectedTransportId) {
      if (!(this_present_SelectedTransportId && that_present_SelectedTransportId))
        return false;
      if (!this.SelectedTransportId.equals(that.SelectedTransportId))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The same constant is returned for every instance, which stays consistent with equals
    // whatever the field values.
    return 0;
  }

  public int compareTo(GetTopInboundsRequest other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GetTopInboundsRequest typedOther = (GetTopInboundsRequest)other;

    // Fields are compared in id order. For each one, unset sorts before set because Boolean false
    // is less than true; if both are set, TBaseHelper compares the values; the first nonzero
    // result is returned. For example, with equal SearchIds, a request without a fare id compared
    // with one that has a fare id gives a negative result.
    lastComparison = Boolean.valueOf(isSetSearchId()).compareTo(typedOther.isSetSearchId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchId()) {
      lastComparison = TBaseHelper.compareTo(this.SearchId, typedOther.SearchId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSelectedFareId()).compareTo(typedOther.isSetSelectedFareId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSelectedFareId()) {
      lastComparison = TBaseHelper.compareTo(this.SelectedFareId, typedOther.SelectedFareId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSelectedTransportId()).compareTo(typedOther.isSetSelectedTransportId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSelectedTransportId()) {
      lastComparison = TBaseHelper.compareTo(this.SelectedTransportId, typedOther.SelectedTransportId);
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
   * Reads fields until the STOP marker. Existing values are not cleared first, so a field missing
   * from the stream keeps whatever this object already held.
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
      // Dispatch is on the wire id. An unknown id, or a known id arriving with a type other than
      // STRING, is skipped with TProtocolUtil.skip so the stream stays positioned at the next
      // field.
      switch (field.id) {
        case 1: // SEARCH_ID
          if (field.type == TType.STRING) {
            this.SearchId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // SELECTED_FARE_ID
          if (field.type == TType.STRING) {
            this.SelectedFareId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // SELECTED_TRANSPORT_ID
          if (field.type == TType.STRING) {
            this.SelectedTransportId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct has been consumed, so a stream without SearchId throws here even
    // though any optional ids were already assigned.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validating first means nothing reaches the protocol for an object without SearchId.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Past validate, SearchId is known to be non-null. The optional ids below are written only
    // when non-null.
    if (this.SearchId != null) {
      oprot.writeFieldBegin(SEARCH_ID_FIELD_DESC);
      oprot.writeString(this.SearchId);
      oprot.writeFieldEnd();
    }
    if (this.SelectedFareId != null) {
      if (isSetSelectedFareId()) {
        oprot.writeFieldBegin(SELECTED_FARE_ID_FIELD_DESC);
        oprot.writeString(this.SelectedFareId);
        oprot.writeFieldEnd();
      }
    }
    if (this.SelectedTransportId != null) {
      if (isSetSelectedTransportId()) {
        oprot.writeFieldBegin(SELECTED_TRANSPORT_ID_FIELD_DESC);
        oprot.writeString(this.SelectedTransportId);
        oprot.writeFieldEnd();
      }
    }
    // The stop marker ends the field list; the read loop breaks on it.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // SearchId is always printed, as "null" when unset, while the optional ids appear only when
    // set, separated by ", ". For example, SearchId "s1" with fare id "f1" gives
    // "GetTopInboundsRequest(SearchId:s1, SelectedFareId:f1)".
    StringBuilder sb = new StringBuilder("GetTopInboundsRequest(");
    boolean first = true;

    if (!first) sb.append(", ");
    sb.append("SearchId:");
    if (this.SearchId == null) {
      sb.append("null");
    } else {
      sb.append(this.SearchId);
    }
    first = false;
    if (isSetSelectedFareId()) {
      if (!first) sb.append(", ");
      sb.append("SelectedFareId:");
      if (this.SelectedFareId == null) {
        sb.append("null");
      } else {
        sb.append(this.SelectedFareId);
      }
      first = false;
    }
    if (isSetSelectedTransportId()) {
      if (!first) sb.append(", ");
      sb.append("SelectedTransportId:");
      if (this.SelectedTransportId == null) {
        sb.append("null");
      } else {
        sb.append(this.SelectedTransportId);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only SearchId is checked; the optional ids may hold anything, including null.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetSearchId()) {
      throw new TProtocolException("Required field 'SearchId' is unset! Struct:" + toString());
    }
  }

  /**
   * Java serialization writes the struct in compact protocol onto the object stream. A TException,
   * including a validate failure, is wrapped in an IOException because writeObject can only throw
   * IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Counterpart of writeObject. It has to use the same compact protocol, or the bytes written
   * there would not decode here.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
