/*
 * Holds a request made of a required SearchId and optional SelectedFareId and SelectedTransportId
 * strings, and converts it to and from the Thrift wire format. Field ids 1 to 3 tie together the
 * TField descriptors, the _Fields enum, the metadata map and the switch in read, so all four must
 * stay in step. A field counts as set exactly when its reference is non-null; there are no
 * separate flags. validate runs at the end of read and at the start of write, so a struct without
 * SearchId can neither be read nor written successfully. Java serialization goes through write and
 * read using TCompactProtocol.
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

public class SelectTransportRequest implements TBase<SelectTransportRequest, SelectTransportRequest._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("SelectTransportRequest");

  /**
   * These descriptors supply the name, type and id that write puts on the wire; the ids must match
   * the cases in read, or values written here would be skipped when read back.
   */
  private static final TField SEARCH_ID_FIELD_DESC = new TField("SearchId", TType.STRING, (short)1);
  private static final TField SELECTED_FARE_ID_FIELD_DESC = new TField("SelectedFareId", TType.STRING, (short)2);
  private static final TField SELECTED_TRANSPORT_ID_FIELD_DESC = new TField("SelectedTransportId", TType.STRING, (short)3);

  /**
   * A null value means unset, so assigning null through any setter is the same as calling the
   * matching unset method.
   */
  private String SearchId;
  private String SelectedFareId;
  private String SelectedTransportId;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SEARCH_ID((short)1, "SearchId"),
    SELECTED_FARE_ID((short)2, "SelectedFareId"),
    SELECTED_TRANSPORT_ID((short)3, "SelectedTransportId");

    /**
     * Filled once during class initialization from every constant, so findByName can resolve any
     * declared field name without a linear search.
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
      // The ids here mirror the shorts given to the constants; an unknown id gives null rather
      // than an exception, and fieldForId relies on this.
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // SearchId is marked REQUIRED here to match the check in validate; the other two are OPTIONAL,
    // which matches write omitting them when they are null.
    tmpMap.put(_Fields.SEARCH_ID, new FieldMetaData("SearchId", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SELECTED_FARE_ID, new FieldMetaData("SelectedFareId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SELECTED_TRANSPORT_ID, new FieldMetaData("SelectedTransportId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's FieldMetaData, so code that looks up metadata by class finds
    // these three entries.
    FieldMetaData.addStructMetaDataMap(SelectTransportRequest.class, metaDataMap);
  }

  public SelectTransportRequest() {
  }

  /**
   * Sets only the required field, leaving both optional ids unset (null).
   */
  public SelectTransportRequest(
    String SearchId)
  {
    this();
    this.SearchId = SearchId;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SelectTransportRequest(SelectTransportRequest other) {
    // Strings are immutable in Java, so copying the reference is enough for a deep copy; unset
    // fields stay null in the copy.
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

  public SelectTransportRequest deepCopy() {
    return new SelectTransportRequest(this);
  }

  /**
   * Returns the object to the same state as the no-argument constructor, so validate fails until
   * SearchId is assigned again.
   */
  @Override
  public void clear() {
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

  /**
   * Passing true has no effect, because a field only becomes set once a non-null value is
   * assigned.
   */
  public void setSearchIdIsSet(boolean value) {
    if (!value) {
      this.SearchId = null;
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
   * A null value unsets the field; any non-null value that is not a String fails the cast with
   * ClassCastException.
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

  /**
   * For a null field, switching on the enum throws NullPointerException before any case runs.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEARCH_ID:
      return getSearchId();

    case SELECTED_FARE_ID:
      return getSelectedFareId();

    case SELECTED_TRANSPORT_ID:
      return getSelectedTransportId();

    }
    // Reached only if a constant is added to _Fields without a case here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, so the caller gets IllegalArgumentException instead of the
    // NullPointerException that switching on null would raise.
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
    if (that instanceof SelectTransportRequest)
      return this.equals((SelectTransportRequest)that);
    return false;
  }

  public boolean equals(SelectTransportRequest that) {
    if (that == null)
      return false;

    boolean this_present_SearchId = true && this.isSetSearchId();
    boolean that_present_SearchId = true && that.isSetSearchId();
    // Two unset fields count as equal and comparison moves on; if exactly one side is set the
    // objects differ, and only when both are set are the strings compared.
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
    // Every instance returns 0, so objects that equals treats as equal always share a hash code.
    return 0;
  }

  public int compareTo(SelectTransportRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    SelectTransportRequest typedOther = (SelectTransportRequest)other;

    // Boolean ordering puts unset before set; for example, if this has no SearchId and other does,
    // false.compareTo(true) gives -1 and this sorts first.
    lastComparison = Boolean.valueOf(isSetSearchId()).compareTo(typedOther.isSetSearchId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchId()) {
      // Reached only when both sides are set, because the previous check has already returned if
      // their set states differ.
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
   * Fields are not cleared first, so any field missing from the input keeps the value the object
   * held before read was called.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // A STOP field marks the end of the struct and is the only way this loop exits without an
      // exception.
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // SEARCH_ID
          // A known id arriving with a non-string type is skipped instead of failing, so the field
          // keeps its earlier value.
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
        // Ids outside 1 to 3 are skipped, which lets this struct read data that carries fields it
        // does not know.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Checked only after the whole struct has been consumed, so a message without field 1 throws
    // TProtocolException only after its contents have been read.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validating before writeStructBegin means a struct without SearchId throws before anything
    // reaches the protocol.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.SearchId != null) {
      oprot.writeFieldBegin(SEARCH_ID_FIELD_DESC);
      oprot.writeString(this.SearchId);
      oprot.writeFieldEnd();
    }
    // Optional fields are written only when non-null, so an unset id is absent on the wire rather
    // than sent as an empty value.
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
    // The stop marker is what read waits for to leave its loop; without it a reader would run on
    // into whatever follows.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SelectTransportRequest(");
    boolean first = true;

    // SearchId is always printed, even as "null", while the optional fields appear only when set;
    // this is also the text embedded in the validate error.
    sb.append("SearchId:");
    if (this.SearchId == null) {
      sb.append("null");
    } else {
      sb.append(this.SearchId);
    }
    // Setting first to false here makes every optional field that follows start with ", " because
    // SearchId has already been printed.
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

  public void validate() throws TException {
    // check for required fields
    if (!isSetSearchId()) {
      // Includes toString output so the error shows whichever optional ids were present.
      throw new TProtocolException("Required field 'SearchId' is unset! Struct:" + toString());
    }

  }

  /**
   * Java serialization writes the compact Thrift form instead of default field serialization, so
   * validate runs here too and an unset SearchId becomes an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * On deserialization all fields start null and are filled by read, which again enforces SearchId
   * through validate, wrapping any failure in IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
