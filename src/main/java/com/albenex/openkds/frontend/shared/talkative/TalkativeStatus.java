/*
 * Thrift struct with no fields: its _Fields enum is empty, so field lookups find nothing and the
 * reflective accessors can only ever be handed null. read consumes a struct from a TProtocol by
 * skipping every field it meets until the STOP marker, and write emits only the struct frame and
 * STOP, so an encoded value carries no data. Java serialization runs through the same read and
 * write using the compact protocol. Any two instances are equal, compare as 0 and share hash code
 * 0.
 */
package com.albenex.openkds.frontend.shared.talkative;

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
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class TalkativeStatus implements TBase<TalkativeStatus, TalkativeStatus._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TalkativeStatus");

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ;

    /**
     * Filled by the static block below from every _Fields constant; with none declared it stays
     * empty, so findByName returns null for any name.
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
      // No field ids exist, so every id falls to the default and yields null;
      // findByThriftIdOrThrow therefore throws for every id.
      switch(fieldId) {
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
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the empty map with Thrift's global metadata registry so generic tools can look up
    // this struct's fields by class.
    FieldMetaData.addStructMetaDataMap(TalkativeStatus.class, metaDataMap);
  }

  public TalkativeStatus() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TalkativeStatus(TalkativeStatus other) {
  }

  public TalkativeStatus deepCopy() {
    return new TalkativeStatus(this);
  }

  @Override
  public void clear() {
  }

  public void setFieldValue(_Fields field, Object value) {
    // _Fields has no constants, so the only value field can hold is null, and switching on a null
    // enum throws NullPointerException before any case is reached.
    switch (field) {
    }
  }

  public Object getFieldValue(_Fields field) {
    // As in setFieldValue, a null field throws NullPointerException at this switch.
    switch (field) {
    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checked before the switch so a null field reports IllegalArgumentException rather than
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TalkativeStatus)
      return this.equals((TalkativeStatus)that);
    return false;
  }

  public boolean equals(TalkativeStatus that) {
    if (that == null)
      return false;

    // With no fields to compare, any non-null TalkativeStatus equals this one.
    return true;
  }

  @Override
  public int hashCode() {
    // Constant hash, consistent with equals treating all instances as equal.
    return 0;
  }

  public int compareTo(TalkativeStatus other) {
    // Different runtime classes are ordered by class name; two objects of the same class compare
    // as 0.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TalkativeStatus typedOther = (TalkativeStatus)other;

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
      // STOP ends the field list; any other header belongs to a field this struct does not
      // declare.
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        default:
          // Every field id is unknown here, so each value is skipped by its wire type, letting
          // data from a sender with more fields still parse.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs only after the whole struct is consumed; with no required fields it does nothing.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Nothing but the STOP marker is written, so a reader sees an empty struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TalkativeStatus(");
    boolean first = true;

    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization hook: encodes through write with the compact protocol straight into the
      // object stream, wrapping any TException as an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Counterpart of writeObject; it decodes with the same compact protocol, so the two must
      // stay paired.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
