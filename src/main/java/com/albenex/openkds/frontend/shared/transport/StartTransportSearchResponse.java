/*
 * Holds the optional SearchId string that starting a transport search returns and encodes it as
 * Thrift field 1. read stores a string found under id 1 and skips every other field, write emits
 * field 1 only when SearchId is non-null, and validate checks nothing. An empty instance therefore
 * round-trips as a struct with no fields. Null stands for unset throughout, and Java serialization
 * reuses write and read over the compact protocol.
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Field id 1 and the name SearchId form the wire contract; StartTransportSearch_result carries an
 * instance of this struct as its field 0.
 */
public class StartTransportSearchResponse implements TBase<StartTransportSearchResponse, StartTransportSearchResponse._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("StartTransportSearchResponse");

  private static final TField SEARCH_ID_FIELD_DESC = new TField("SearchId", TType.STRING, (short)1);

  /**
   * Null means unset; validate does not demand a value, so a reply without a search id still reads
   * and writes without error.
   */
  private String SearchId; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SEARCH_ID((short)1, "SearchId");

    /**
     * Built once from the single constant, so only the exact name "SearchId" resolves.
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
      // Any id other than 1 yields null, so fieldForId reports unknown ids without throwing.
      switch(fieldId) {
        case 1: // SEARCH_ID
          return SEARCH_ID;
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
    // Marked OPTIONAL, which is why validate has nothing to check.
    tmpMap.put(_Fields.SEARCH_ID, new FieldMetaData("SearchId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(StartTransportSearchResponse.class, metaDataMap);
  }

  public StartTransportSearchResponse() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StartTransportSearchResponse(StartTransportSearchResponse other) {
    // The string reference is shared, which is safe to treat as a copy because strings are
    // immutable.
    if (other.isSetSearchId()) {
      this.SearchId = other.SearchId;
    }
  }

  public StartTransportSearchResponse deepCopy() {
    return new StartTransportSearchResponse(this);
  }

  @Override
  public void clear() {
    this.SearchId = null;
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
   * A null value unsets the field; any other value must be a String or the cast throws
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

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEARCH_ID:
      return getSearchId();

    }
    // Reached only if a constant is added without a case; a null field fails earlier at the switch
    // with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEARCH_ID:
      return isSetSearchId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof StartTransportSearchResponse)
      return this.equals((StartTransportSearchResponse)that);
    return false;
  }

  public boolean equals(StartTransportSearchResponse that) {
    if (that == null)
      return false;

    // Two unset instances are equal; one set and one unset are not; two set ones compare their
    // strings.
    boolean this_present_SearchId = true && this.isSetSearchId();
    boolean that_present_SearchId = true && that.isSetSearchId();
    if (this_present_SearchId || that_present_SearchId) {
      if (!(this_present_SearchId && that_present_SearchId))
        return false;
      if (!this.SearchId.equals(that.SearchId))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 for every instance, which stays consistent with equals.
    return 0;
  }

  public int compareTo(StartTransportSearchResponse other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    StartTransportSearchResponse typedOther = (StartTransportSearchResponse)other;

    // Unset sorts before set because Boolean false orders before true; when both are set the
    // strings decide. Example: an empty response sorts before one with SearchId "a".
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
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      // Loops until the STOP marker; without a field 1 in the input, SearchId keeps its previous
      // value.
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // SEARCH_ID
          // A field 1 of any type other than STRING is skipped instead of stored.
          if (field.type == TType.STRING) {
            this.SearchId = iprot.readString();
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

    // Performs no checks here, so reading never fails on missing content.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Only a non-null SearchId is written; otherwise just the STOP marker closes the struct.
    if (this.SearchId != null) {
      if (isSetSearchId()) {
        oprot.writeFieldBegin(SEARCH_ID_FIELD_DESC);
        oprot.writeString(this.SearchId);
        oprot.writeFieldEnd();
      }
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("StartTransportSearchResponse(");
    boolean first = true;

    // An unset SearchId is omitted entirely, giving StartTransportSearchResponse().
    if (isSetSearchId()) {
      if (!first) sb.append(", ");
      sb.append("SearchId:");
      if (this.SearchId == null) {
        sb.append("null");
      } else {
        sb.append(this.SearchId);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Java serialization uses the compact Thrift encoding; a TException is rethrown as IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Decodes the compact encoding written by writeObject, wrapping protocol failures in
   * IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
