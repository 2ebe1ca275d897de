/*
 * Holds a single required string, Code, as a Thrift struct and converts it to and from any Thrift
 * protocol through read and write, with field id 1 as its only wire field. read ends with validate
 * and write begins with it, so an instance without Code can neither be produced by decoding nor
 * encoded. The nested _Fields enum maps field ids and names to the field for generic access
 * through setFieldValue, getFieldValue and isSet, while metaDataMap publishes the field's type and
 * requirement. Java serialization is routed through the same Thrift encoding using the compact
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

public class LocationRef implements TBase<LocationRef, LocationRef._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("LocationRef");

  private static final TField CODE_FIELD_DESC = new TField("Code", TType.STRING, (short)1);

  /**
   * Null means unset; validate rejects that state, so a non-null value is a precondition of write
   * and a postcondition of a successful read.
   */
  private String Code; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CODE((short)1, "Code");

    /**
     * Keyed by the exact, case-sensitive wire name, so findByName("Code") returns CODE while
     * findByName("code") returns null.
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
      // Any id other than 1 maps to null; read does not use this lookup and skips unknown ids
      // itself.
      switch(fieldId) {
        case 1: // CODE
          return CODE;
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
    // Marking Code REQUIRED here only describes the field; the check that enforces it is in
    // validate.
    tmpMap.put(_Fields.CODE, new FieldMetaData("Code", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global per-class registry so generic code can look up this
    // struct's fields by class.
    FieldMetaData.addStructMetaDataMap(LocationRef.class, metaDataMap);
  }

  public LocationRef() {
  }

  public LocationRef(
    String Code)
  {
    this();
    this.Code = Code;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LocationRef(LocationRef other) {
    // An unset source leaves Code null in the copy; strings are immutable, so sharing the
    // reference is enough for an independent copy.
    if (other.isSetCode()) {
      this.Code = other.Code;
    }
  }

  public LocationRef deepCopy() {
    return new LocationRef(this);
  }

  @Override
  public void clear() {
    this.Code = null;
  }

  public String getCode() {
    return this.Code;
  }

  public void setCode(String Code) {
    this.Code = Code;
  }

  public void unsetCode() {
    this.Code = null;
  }

  /** Returns true if field Code is set (has been assigned a value) and false otherwise */
  public boolean isSetCode() {
    return this.Code != null;
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CODE:
      // A null value unsets rather than stores, matching the null-means-unset rule of isSetCode.
      if (value == null) {
        unsetCode();
      } else {
        setCode((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CODE:
      return getCode();

    }
    // A null field already fails at the switch with a NullPointerException before reaching this
    // line.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CODE:
      return isSetCode();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LocationRef)
      return this.equals((LocationRef)that);
    return false;
  }

  public boolean equals(LocationRef that) {
    if (that == null)
      return false;

    boolean this_present_Code = true && this.isSetCode();
    boolean that_present_Code = true && that.isSetCode();
    // Two unset values count as equal, exactly one set means unequal, and otherwise the strings
    // are compared by value.
    if (this_present_Code || that_present_Code) {
      if (!(this_present_Code && that_present_Code))
        return false;
      if (!this.Code.equals(that.Code))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(LocationRef other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    LocationRef typedOther = (LocationRef)other;

    // Unset sorts before set because false compares below true: this unset against a set other
    // gives -1, which is returned at once.
    lastComparison = Boolean.valueOf(isSetCode()).compareTo(typedOther.isSetCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCode()) {
      lastComparison = TBaseHelper.compareTo(this.Code, typedOther.Code);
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
      field = iprot.readFieldBegin();
      // STOP marks the end of the struct; every other field header is followed by its value, which
      // must be consumed or skipped.
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // CODE
          // A field 1 with a type other than STRING is skipped, not rejected, leaving Code as it
          // was; if field 1 appears twice, the later value wins.
          if (field.type == TType.STRING) {
            this.Code = iprot.readString();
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

    // Throws TProtocolException when the stream carried no usable Code, even though all of the
    // struct's bytes were already consumed.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validating first means nothing at all is written to the protocol when Code is null.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Always true once validate has passed.
    if (this.Code != null) {
      oprot.writeFieldBegin(CODE_FIELD_DESC);
      oprot.writeString(this.Code);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LocationRef(");
    boolean first = true;

    // first is still true here, so no separator is added; Code is printed even when unset, as
    // LocationRef(Code:null), which is also the text embedded in validate's error message.
    if (!first) sb.append(", ");
    sb.append("Code:");
    if (this.Code == null) {
      sb.append("null");
    } else {
      sb.append(this.Code);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (!isSetCode()) {
      throw new TProtocolException("Required field 'Code' is unset! Struct:" + toString());
    }
  }

  /**
   * Java serialization writes the compact Thrift encoding into the object stream instead of the
   * default field form, so the validate check applies here too and a TException surfaces wrapped
   * in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads back what writeObject wrote, filling this instance in place through read, including its
   * validate check.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
