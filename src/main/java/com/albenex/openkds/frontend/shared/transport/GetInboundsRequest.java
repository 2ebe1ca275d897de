/*
 * A Thrift struct for a request with one required string (SearchId) and three optional fields: a
 * nested SearchMode struct and two strings. A field counts as present exactly when it is non-null,
 * so the unset and setXIsSet(false) methods work by nulling fields. read consumes protocol fields
 * until STOP, matching them by numeric id and skipping unknown ids or wrong wire types, then calls
 * validate; write calls validate first and emits only non-null fields. The _Fields enum and
 * metaDataMap back the id- and name-based accessors, and Java serialization is routed through
 * Thrift's compact protocol.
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, copy and compare it; Serializable is
 * satisfied by the writeObject and readObject hooks at the end rather than by default field
 * serialization.
 */
public class GetInboundsRequest implements TBase<GetInboundsRequest, GetInboundsRequest._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("GetInboundsRequest");

  /**
   * The short ids 1 to 4 are the wire identity of each field; read switches on these same numbers,
   * so an id changed here must also change there and in _Fields.
   */
  private static final TField SEARCH_ID_FIELD_DESC = new TField("SearchId", TType.STRING, (short)1);
  private static final TField SEARCH_MODE_FIELD_DESC = new TField("SearchMode", TType.STRUCT, (short)2);
  private static final TField SELECTED_FARE_ID_FIELD_DESC = new TField("SelectedFareId", TType.STRING, (short)3);
  private static final TField SELECTED_TRANSPORT_ID_FIELD_DESC = new TField("SelectedTransportId", TType.STRING, (short)4);

  /**
   * Fields have no separate isset flags, so null is the only marker of absence for every field,
   * including the required SearchId.
   */
  private String SearchId; // required
  private SearchMode SearchMode; // optional
  private String SelectedFareId; // optional
  private String SelectedTransportId; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SEARCH_ID((short)1, "SearchId"),
    SEARCH_MODE((short)2, "SearchMode"),
    SELECTED_FARE_ID((short)3, "SelectedFareId"),
    SELECTED_TRANSPORT_ID((short)4, "SelectedTransportId");

    /**
     * Keyed by the wire names such as "SearchId", not the constant names such as "SEARCH_ID", so
     * findByName("SEARCH_ID") returns null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Any id outside 1 to 4, for example 5, returns null, which lets callers treat the field as
      // unknown.
      switch(fieldId) {
        case 1: // SEARCH_ID
          return SEARCH_ID;
        case 2: // SEARCH_MODE
          return SEARCH_MODE;
        case 3: // SELECTED_FARE_ID
          return SELECTED_FARE_ID;
        case 4: // SELECTED_TRANSPORT_ID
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
      // Turns the null result for an unknown id into an exception that names the id, e.g. "Field 7
      // doesn't exist!".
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

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Unmodifiable map from each field to its name, requirement level and value type; only SEARCH_ID
   * is marked REQUIRED, matching what validate checks.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SEARCH_ID, new FieldMetaData("SearchId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SEARCH_MODE, new FieldMetaData("SearchMode", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SearchMode.class)));
    tmpMap.put(_Fields.SELECTED_FARE_ID, new FieldMetaData("SelectedFareId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SELECTED_TRANSPORT_ID, new FieldMetaData("SelectedTransportId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so FieldMetaData can look up this struct's field
    // descriptions by class.
    FieldMetaData.addStructMetaDataMap(GetInboundsRequest.class, metaDataMap);
  }

  /**
   * Leaves all fields null, so an instance built this way fails validate, and therefore write,
   * until SearchId is set.
   */
  public GetInboundsRequest() {
  }

  /**
   * Takes the single value validate requires, giving an instance that can be written straight
   * away.
   */
  public GetInboundsRequest(
    String SearchId)
  {
    this();
    this.SearchId = SearchId;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetInboundsRequest(GetInboundsRequest other) {
    // Only fields present on other are copied; absent ones stay null. Strings are shared since
    // they are immutable.
    if (other.isSetSearchId()) {
      this.SearchId = other.SearchId;
    }
    if (other.isSetSearchMode()) {
      // Builds a separate SearchMode through its copy constructor instead of sharing the other's
      // instance.
      this.SearchMode = new SearchMode(other.SearchMode);
    }
    if (other.isSetSelectedFareId()) {
      this.SelectedFareId = other.SelectedFareId;
    }
    if (other.isSetSelectedTransportId()) {
      this.SelectedTransportId = other.SelectedTransportId;
    }
  }

  /**
   * Delegates to the copy constructor, so the result follows the same per-field copy rules.
   */
  public GetInboundsRequest deepCopy() {
    return new GetInboundsRequest(this);
  }

  @Override
  public void clear() {
    // Resets every field to absent, including the required SearchId, so a cleared instance no
    // longer passes validate.
    this.SearchId = null;
    this.SearchMode = null;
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

  public void setSearchIdIsSet(boolean value) {
    // Passing true does nothing because presence cannot be marked without a value; only false has
    // an effect, clearing the field.
    if (!value) {
      this.SearchId = null;
    }
  }

  public SearchMode getSearchMode() {
    return this.SearchMode;
  }

  public void setSearchMode(SearchMode SearchMode) {
    this.SearchMode = SearchMode;
  }

  public void unsetSearchMode() {
    this.SearchMode = null;
  }

  /** Returns true if field SearchMode is set (has been assigned a value) and false otherwise */
  public boolean isSetSearchMode() {
    return this.SearchMode != null;
  }

  public void setSearchModeIsSet(boolean value) {
    if (!value) {
      this.SearchMode = null;
    }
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

  public void setSelectedFareIdIsSet(boolean value) {
    if (!value) {
      this.SelectedFareId = null;
    }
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

  public void setSelectedTransportIdIsSet(boolean value) {
    if (!value) {
      this.SelectedTransportId = null;
    }
  }

  /**
   * A null value unsets the field instead of storing null; a value of the wrong type fails the
   * cast with ClassCastException.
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

    case SEARCH_MODE:
      if (value == null) {
        unsetSearchMode();
      } else {
        setSearchMode((SearchMode)value);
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

  /**
   * Returns null for an absent field, so callers cannot tell absent from unset here without isSet.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEARCH_ID:
      return getSearchId();

    case SEARCH_MODE:
      return getSearchMode();

    case SELECTED_FARE_ID:
      return getSelectedFareId();

    case SELECTED_TRANSPORT_ID:
      return getSelectedTransportId();

    }
    // Reached only if an enum constant lacks a case above; a null field argument fails earlier
    // when the switch dereferences it.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEARCH_ID:
      return isSetSearchId();
    case SEARCH_MODE:
      return isSetSearchMode();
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
    if (that instanceof GetInboundsRequest)
      return this.equals((GetInboundsRequest)that);
    return false;
  }

  /**
   * Fields absent on both sides count as equal; a field present on only one side makes the structs
   * unequal, and values are compared only when both are present.
   */
  public boolean equals(GetInboundsRequest that) {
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

    boolean this_present_SearchMode = true && this.isSetSearchMode();
    boolean that_present_SearchMode = true && that.isSetSearchMode();
    if (this_present_SearchMode || that_present_SearchMode) {
      if (!(this_present_SearchMode && that_present_SearchMode))
        return false;
      if (!this.SearchMode.equals(that.SearchMode))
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
    return 0;
  }

  public int compareTo(GetInboundsRequest other) {
    // Different runtime classes are ordered by class name, so fields are only compared between
    // same-class instances.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value: Boolean false orders before true, so if this lacks
    // SearchId and other has it, false.compareTo(true) gives -1 and the absent side sorts first.
    lastComparison = Boolean.valueOf(isSetSearchId()).compareTo(other.isSetSearchId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both sides share presence at this point, so the values are compared only when both are set;
    // the first differing field decides, in id order 1 to 4.
    if (isSetSearchId()) {
      lastComparison = TBaseHelper.compareTo(this.SearchId, other.SearchId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSearchMode()).compareTo(other.isSetSearchMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchMode()) {
      lastComparison = TBaseHelper.compareTo(this.SearchMode, other.SearchMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSelectedFareId()).compareTo(other.isSetSelectedFareId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSelectedFareId()) {
      lastComparison = TBaseHelper.compareTo(this.SelectedFareId, other.SelectedFareId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSelectedTransportId()).compareTo(other.isSetSelectedTransportId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSelectedTransportId()) {
      lastComparison = TBaseHelper.compareTo(this.SelectedTransportId, other.SelectedTransportId);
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
   * Fields are assigned as they arrive and never cleared first, so a field absent from the input
   * keeps whatever value this instance already held.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      // Each iteration reads one field header; a STOP type marks the end of the struct and ends
      // the loop.
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // SEARCH_ID
          // A matching id with the wrong wire type, e.g. id 1 arriving as I32, is skipped and
          // leaves SearchId untouched rather than failing.
          if (field.type == TType.STRING) {
            this.SearchId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // SEARCH_MODE
          if (field.type == TType.STRUCT) {
            // A fresh SearchMode is created and filled from the stream, replacing any previous one
            // instead of merging into it.
            this.SearchMode = new SearchMode();
            this.SearchMode.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // SELECTED_FARE_ID
          if (field.type == TType.STRING) {
            this.SelectedFareId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // SELECTED_TRANSPORT_ID
          if (field.type == TType.STRING) {
            this.SelectedTransportId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Ids this struct does not know are skipped whole, so data written with extra fields can
          // still be read.
          TProtocolUtil.skip(iprot, field.type);
      }
      // Closes each field, whether it was read or skipped, before the next header is read.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct is consumed, so input lacking SearchId is read fully and then
    // rejected with TProtocolException.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Checked before anything is written, so a missing SearchId throws without emitting a partial
    // struct.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Only non-null fields are written, always in id order 1 to 4, and each is framed by field
    // begin and end calls.
    if (this.SearchId != null) {
      oprot.writeFieldBegin(SEARCH_ID_FIELD_DESC);
      oprot.writeString(this.SearchId);
      oprot.writeFieldEnd();
    }
    if (this.SearchMode != null) {
      if (isSetSearchMode()) {
        oprot.writeFieldBegin(SEARCH_MODE_FIELD_DESC);
        this.SearchMode.write(oprot);
        oprot.writeFieldEnd();
      }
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
    // The STOP marker is what read's loop waits for to end the struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // SearchId is always printed, as "null" when absent, while the optional fields appear only
    // when present; for example, an instance with only SearchId "x" prints
    // GetInboundsRequest(SearchId:x).
    StringBuilder sb = new StringBuilder("GetInboundsRequest(");
    boolean first = true;

    sb.append("SearchId:");
    if (this.SearchId == null) {
      sb.append("null");
    } else {
      sb.append(this.SearchId);
    }
    // Set unconditionally because SearchId is always printed, so every optional field that follows
    // is preceded by ", ".
    first = false;
    if (isSetSearchMode()) {
      if (!first) sb.append(", ");
      sb.append("SearchMode:");
      if (this.SearchMode == null) {
        sb.append("null");
      } else {
        sb.append(this.SearchMode);
      }
      first = false;
    }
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
   * Only SearchId is required; the optional fields may be null without failing.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetSearchId()) {
      // The message includes toString output so the failing struct's other fields are visible in
      // the error.
      throw new TProtocolException("Required field 'SearchId' is unset! Struct:" + toString());
    }

  }

  /**
   * Java serialization writes the Thrift compact encoding into the object stream, so write's
   * validate applies and a TException is rethrown wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(oos)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization skips constructors, so all state comes from read, which also runs
      // validate and rejects a stream without SearchId.
      read(new TCompactProtocol(new TIOStreamTransport(ois)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
