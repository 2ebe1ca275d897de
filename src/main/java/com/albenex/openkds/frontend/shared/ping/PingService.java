/*
 * Defines the PingAcknowledge remote call, which takes a PingMessage and returns one. It provides
 * an Iface contract, a Client that performs the call over a Thrift protocol, and two wrapper
 * structs that carry the argument and the result on the wire. Client.PingAcknowledge calls
 * send_PingAcknowledge, which wraps the request in PingAcknowledge_args and writes it under the
 * method name, and then recv_PingAcknowledge, which reads a PingAcknowledge_result and unwraps its
 * success field. Both wrappers nest a PingMessage, so its required-field check runs whenever a
 * wrapper is written or read with that field present. One protocol carries both directions, so
 * each send has to be followed by its matching receive.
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

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Served at pages/ThriftServices/PingHandler.ashx.
 */
public class PingService {

  /**
   * Contract for the single call: one PingMessage in, one PingMessage out, with protocol and
   * application errors raised as TException.
   */
  public interface Iface {

    public PingMessage PingAcknowledge(PingMessage request) throws TException;

  }

  public static class Client extends TServiceClient implements Iface {
    public Client(TProtocol prot)
    {
      // The same protocol object serves as input and output, so requests and replies travel over
      // one transport.
      super(prot, prot);
    }

    public PingMessage PingAcknowledge(PingMessage request) throws TException
    {
      // recv runs only after send returns; an exception from either propagates and no result is
      // returned.
      send_PingAcknowledge(request);
      return recv_PingAcknowledge();
    }

    public void send_PingAcknowledge(PingMessage request) throws TException
    {
      // The request travels inside PingAcknowledge_args as field 1; a null request leaves that
      // field out, while a PingMessage without Message makes the write fail in its validate.
      PingAcknowledge_args args = new PingAcknowledge_args();
      args.setRequest(request);
      // sendBase writes a call header carrying this method name and a sequence id, then the args
      // struct, and then flushes the transport.
      sendBase("PingAcknowledge", args);
    }

    public PingMessage recv_PingAcknowledge() throws TException
    {
      PingAcknowledge_result result = new PingAcknowledge_result();
      // receiveBase reads the reply header and then this result struct; if the peer answered with
      // an exception message, it throws that TApplicationException instead.
      receiveBase(result, "PingAcknowledge");
      // Only a set success counts as an answer; a reply without it ends in the MISSING_RESULT
      // exception below rather than a null return.
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "PingAcknowledge failed: unknown result");
    }

  }

  public static class PingAcknowledge_args implements TBase<PingAcknowledge_args, PingAcknowledge_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PingAcknowledge_args");

    /**
     * Descriptor for field 1 of type STRUCT; read accepts id 1 only with this type.
     */
    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Null means absent: write then omits the field, and validate here does not reject it.
     */
    public PingMessage request; // required

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      REQUEST((short)1, "request");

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
        // Id 1 gives REQUEST; every other id gives null.
        switch(fieldId) {
          case 1: // REQUEST
            return REQUEST;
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
        // For example, fieldId 2 throws with the message "Field 2 doesn't exist!".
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
      // Registers request as a nested PingMessage struct with DEFAULT requirement, so an absent
      // request passes validate.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, PingMessage.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(PingAcknowledge_args.class, metaDataMap);
    }

    public PingAcknowledge_args() {
    }

    public PingAcknowledge_args(
      PingMessage request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PingAcknowledge_args(PingAcknowledge_args other) {
      if (other.isSetRequest()) {
        // Copies the nested message through its own copy constructor, so the copy and the original
        // do not share a PingMessage object.
        this.request = new PingMessage(other.request);
      }
    }

    public PingAcknowledge_args deepCopy() {
      return new PingAcknowledge_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public PingMessage getRequest() {
      return this.request;
    }

    public void setRequest(PingMessage request) {
      this.request = request;
    }

    public void unsetRequest() {
      this.request = null;
    }

    /** Returns true if field request is set (has been assigned a value) and false otherwise */
    public boolean isSetRequest() {
      return this.request != null;
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
      case REQUEST:
        if (value == null) {
          unsetRequest();
        } else {
          // A non-PingMessage value fails the cast with ClassCastException; null clears the field.
          setRequest((PingMessage)value);
        }
        break;

      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
      case REQUEST:
        return getRequest();

      }
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }

      switch (field) {
      case REQUEST:
        return isSetRequest();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof PingAcknowledge_args)
        return this.equals((PingAcknowledge_args)that);
      return false;
    }

    public boolean equals(PingAcknowledge_args that) {
      if (that == null)
        return false;

      // Same presence-then-value rule as PingMessage.equals: both absent are equal, one absent
      // differs, and both present delegates to PingMessage.equals.
      boolean this_present_request = true && this.isSetRequest();
      boolean that_present_request = true && that.isSetRequest();
      if (this_present_request || that_present_request) {
        if (!(this_present_request && that_present_request))
          return false;
        if (!this.request.equals(that.request))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Constant 0 for every instance, consistent with equals.
      return 0;
    }

    public int compareTo(PingAcknowledge_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      PingAcknowledge_args typedOther = (PingAcknowledge_args)other;

      // An absent request sorts before a present one; when both are present, ordering falls to
      // PingMessage.compareTo through TBaseHelper.
      lastComparison = Boolean.valueOf(isSetRequest()).compareTo(typedOther.isSetRequest());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRequest()) {
        lastComparison = TBaseHelper.compareTo(this.request, typedOther.request);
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
          case 1: // REQUEST
            // A fresh PingMessage is read in place, and its own validate runs at the end of that
            // nested read, so a request without Message aborts the whole args read.
            if (field.type == TType.STRUCT) {
              this.request = new PingMessage();
              this.request.read(iprot);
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

      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (this.request != null) {
        oprot.writeFieldBegin(REQUEST_FIELD_DESC);
        // The nested write validates the PingMessage, so a request lacking Message throws here
        // after the field header has already been written.
        this.request.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker closes the field list so the reader's loop ends.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("PingAcknowledge_args(");
      boolean first = true;

      if (!first) sb.append(", ");
      sb.append("request:");
      if (this.request == null) {
        sb.append("null");
      } else {
        // Appends the nested struct through PingMessage.toString, giving for example
        // PingAcknowledge_args(request:PingMessage(Message:hi)).
        sb.append(this.request);
      }
      first = false;
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      // check for required fields
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        // Java serialization of the wrapper uses the same compact encoding, nesting the
        // PingMessage bytes inside it.
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

  }

  public static class PingAcknowledge_result implements TBase<PingAcknowledge_result, PingAcknowledge_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PingAcknowledge_result");

    /**
     * Field id 0 holds the call's return value; read and findByThriftId recognize only 0 as
     * success.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

    /**
     * Null means the reply carried no return value, which recv_PingAcknowledge turns into a
     * MISSING_RESULT exception.
     */
    public PingMessage success; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success");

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
        switch(fieldId) {
          case 0: // SUCCESS
            return SUCCESS;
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
      // Metadata marks success OPTIONAL and validate adds no check, so an empty result struct is
      // accepted on read.
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.OPTIONAL, 
          new StructMetaData(TType.STRUCT, PingMessage.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(PingAcknowledge_result.class, metaDataMap);
    }

    public PingAcknowledge_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PingAcknowledge_result(PingAcknowledge_result other) {
      if (other.isSetSuccess()) {
        // Deep copy through PingMessage's copy constructor; an absent success stays absent.
        this.success = new PingMessage(other.success);
      }
    }

    public PingAcknowledge_result deepCopy() {
      return new PingAcknowledge_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
    }

    public PingMessage getSuccess() {
      return this.success;
    }

    public void setSuccess(PingMessage success) {
      this.success = success;
    }

    public void unsetSuccess() {
      this.success = null;
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
      return this.success != null;
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
      case SUCCESS:
        if (value == null) {
          unsetSuccess();
        } else {
          setSuccess((PingMessage)value);
        }
        break;

      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
      case SUCCESS:
        return getSuccess();

      }
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }

      switch (field) {
      case SUCCESS:
        return isSetSuccess();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof PingAcknowledge_result)
        return this.equals((PingAcknowledge_result)that);
      return false;
    }

    public boolean equals(PingAcknowledge_result that) {
      if (that == null)
        return false;

      boolean this_present_success = true && this.isSetSuccess();
      boolean that_present_success = true && that.isSetSuccess();
      if (this_present_success || that_present_success) {
        if (!(this_present_success && that_present_success))
          return false;
        if (!this.success.equals(that.success))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    public int compareTo(PingAcknowledge_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      PingAcknowledge_result typedOther = (PingAcknowledge_result)other;

      // Same ordering as the args struct: absent success sorts first, otherwise the nested
      // messages decide.
      lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess()) {
        lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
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
          case 0: // SUCCESS
            if (field.type == TType.STRUCT) {
              // Reads the nested reply; its validate throws if Message is missing, failing the
              // whole result read.
              this.success = new PingMessage();
              this.success.read(iprot);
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

      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (this.success != null) {
        if (isSetSuccess()) {
          oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
          this.success.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("PingAcknowledge_result(");
      boolean first = true;

      // success is shown only when set, so an empty result prints as PingAcknowledge_result().
      if (isSetSuccess()) {
        if (!first) sb.append(", ");
        sb.append("success:");
        if (this.success == null) {
          sb.append("null");
        } else {
          sb.append(this.success);
        }
        first = false;
      }
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      // check for required fields
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
        // Deserialization reads the compact encoding back; a nested reply without Message fails
        // here as IOException.
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

  }

}
