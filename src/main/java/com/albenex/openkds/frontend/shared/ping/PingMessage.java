/*
 * A Thrift struct carrying one required string, Message, under field id 1; PingService uses it as
 * both the request and the reply of its ping call. A null Message means unset throughout: in
 * copying, equality, ordering, toString and encoding. validate enforces the requirement, and both
 * read and write call it, so a struct without Message can be neither written nor read. Java
 * serialization goes through the same read and write methods in compact protocol form.
 */
package com.albenex.openkds.frontend.shared.ping;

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

public class PingMessage implements TBase<PingMessage, PingMessage._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("PingMessage");

  /**
   * Name, type STRING and id 1 here must agree with case 1 in read and in findByThriftId, or the
   * receiving side skips the value.
   */
  private static final TField MESSAGE_FIELD_DESC = new TField("Message", TType.STRING, (short)1);

  /**
   * Null means unset; validate rejects a struct whose Message is null.
   */
  private String Message; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MESSAGE((short)1, "Message");

    /**
     * Filled by the static block below from each constant's field name, so findByName("Message")
     * returns MESSAGE and any other name, including a different letter case, returns null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Static initializers run in textual order after the enum constants, so byName already
      // exists and every constant is built when this loop runs.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps wire ids to constants: 1 gives MESSAGE, any other id gives null.
      switch(fieldId) {
        case 1: // MESSAGE
          return MESSAGE;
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
    // Metadata marks Message REQUIRED with a STRING value, matching the check in validate.
    tmpMap.put(_Fields.MESSAGE, new FieldMetaData("Message", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PingMessage.class, metaDataMap);
  }

  public PingMessage() {
  }

  /**
   * Does not validate; passing null leaves the struct unset, and the failure shows up only when
   * validate, write or read runs.
   */
  public PingMessage(
    String Message)
  {
    this();
    this.Message = Message;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PingMessage(PingMessage other) {
    // String is immutable, so sharing the reference serves as a deep copy; an unset source leaves
    // this copy unset.
    if (other.isSetMessage()) {
      this.Message = other.Message;
    }
  }

  public PingMessage deepCopy() {
    return new PingMessage(this);
  }

  @Override
  public void clear() {
    this.Message = null;
  }

  public String getMessage() {
    return this.Message;
  }

  public void setMessage(String Message) {
    this.Message = Message;
  }

  public void unsetMessage() {
    this.Message = null;
  }

  /** Returns true if field Message is set (has been assigned a value) and false otherwise */
  public boolean isSetMessage() {
    return this.Message != null;
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MESSAGE:
      // Null clears the field; any non-String value fails the cast with ClassCastException.
      if (value == null) {
        unsetMessage();
      } else {
        setMessage((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MESSAGE:
      return getMessage();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MESSAGE:
      return isSetMessage();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PingMessage)
      return this.equals((PingMessage)that);
    return false;
  }

  public boolean equals(PingMessage that) {
    if (that == null)
      return false;

    // Presence is compared first: if only one side has Message they differ, if neither does they
    // are equal, and only when both do are the strings compared.
    boolean this_present_Message = true && this.isSetMessage();
    boolean that_present_Message = true && that.isSetMessage();
    if (this_present_Message || that_present_Message) {
      if (!(this_present_Message && that_present_Message))
        return false;
      if (!this.Message.equals(that.Message))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals because equal structs always
    // share a hash.
    return 0;
  }

  public int compareTo(PingMessage other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PingMessage typedOther = (PingMessage)other;

    // Boolean ordering puts false before true, so an unset Message sorts before a set one; for
    // example, unset against "hi" gives -1.
    lastComparison = Boolean.valueOf(isSetMessage()).compareTo(typedOther.isSetMessage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessage()) {
      // Both are set here, so the strings compare lexicographically; for example, "a" against "b"
      // is negative.
      lastComparison = TBaseHelper.compareTo(this.Message, typedOther.Message);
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
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // MESSAGE
          // A field with id 1 but a non-STRING type is skipped rather than read, leaving Message
          // as it was.
          if (field.type == TType.STRING) {
            this.Message = iprot.readString();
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

    // Runs only after the whole struct is consumed, so a missing Message throws TProtocolException
    // with the stream already past the struct.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validating first means a null Message throws TProtocolException before anything is written
    // to the protocol.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.Message != null) {
      oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
      oprot.writeString(this.Message);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field list; read loops until it sees this marker.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PingMessage(");
    boolean first = true;

    if (!first) sb.append(", ");
    sb.append("Message:");
    if (this.Message == null) {
      sb.append("null");
    } else {
      sb.append(this.Message);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (!isSetMessage()) {
      // The message embeds toString, which in this case prints the field as Message:null.
      throw new TProtocolException("Required field 'Message' is unset! Struct:" + toString());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization is carried as Thrift compact encoding; a TException from write,
      // including a failed validate, surfaces as IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // read ends in validate, so deserializing a stream without Message fails with an IOException
      // wrapping TProtocolException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
