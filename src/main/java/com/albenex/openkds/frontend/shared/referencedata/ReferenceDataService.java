/*
 * Defines the reference-data RPC interface with two calls, FindLocation and GetSuppliersLogos. It
 * also holds a blocking client and the argument and result structs that carry each call over a
 * Thrift protocol. A client call runs send_, which wraps the request in an _args struct and writes
 * it as a message named after the method, then recv_, which reads the reply into a _result struct
 * and returns its success field. Both directions use the one TProtocol passed to the constructor.
 * The four wrapper structs share one pattern: null means unset, read skips unknown fields until
 * STOP, and Java serialization uses the compact protocol.
 */
package com.albenex.openkds.frontend.shared.referencedata;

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
 * Served at pages/ThriftServices/ReferenceDataHandler.ashx.
 */
public class ReferenceDataService {

  /**
   * Shared contract for Client and any implementation serving these calls. Each method takes one
   * request struct and returns one response struct, and failures surface as TException.
   */
  public interface Iface {

    public FindLocationResponse FindLocation(FindLocationRequest request) throws TException;

    public GetSuppliersLogosResponse GetSuppliersLogos(GetSuppliersLogosRequest request) throws TException;

  }

  /**
   * Each call writes its request and then blocks until it has decoded the reply, both on the same
   * protocol object.
   */
  public static class Client extends TServiceClient implements Iface {
    public Client(TProtocol prot)
    {
      // Passes one protocol as both input and output, so the request and the reply travel over the
      // same transport.
      super(prot, prot);
    }

    public FindLocationResponse FindLocation(FindLocationRequest request) throws TException
    {
      // Order matters here: the request must be fully sent before recv_FindLocation waits for and
      // reads the reply.
      send_FindLocation(request);
      return recv_FindLocation();
    }

    public void send_FindLocation(FindLocationRequest request) throws TException
    {
      // Places the request in field id 1 of the args struct. sendBase then frames it as a call
      // message named "FindLocation", the name that identifies which method the reply belongs to.
      FindLocation_args args = new FindLocation_args();
      args.setRequest(request);
      sendBase("FindLocation", args);
    }

    public FindLocationResponse recv_FindLocation() throws TException
    {
      FindLocation_result result = new FindLocation_result();
      // receiveBase decodes the reply body into result. The name passed here is the method this
      // reply is expected to answer.
      receiveBase(result, "FindLocation");
      // The result struct declares no exception fields. A reply without success, such as an empty
      // result struct, therefore ends in TApplicationException MISSING_RESULT rather than a null
      // return.
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "FindLocation failed: unknown result");
    }

    public GetSuppliersLogosResponse GetSuppliersLogos(GetSuppliersLogosRequest request) throws TException
    {
      // Same send-then-receive sequence as FindLocation, with GetSuppliersLogosRequest going out
      // and GetSuppliersLogosResponse coming back.
      send_GetSuppliersLogos(request);
      return recv_GetSuppliersLogos();
    }

    public void send_GetSuppliersLogos(GetSuppliersLogosRequest request) throws TException
    {
      GetSuppliersLogos_args args = new GetSuppliersLogos_args();
      // A null request is still sent: the args write skips a null field, so the message carries an
      // args struct with no fields.
      args.setRequest(request);
      sendBase("GetSuppliersLogos", args);
    }

    public GetSuppliersLogosResponse recv_GetSuppliersLogos() throws TException
    {
      GetSuppliersLogos_result result = new GetSuppliersLogos_result();
      receiveBase(result, "GetSuppliersLogos");
      // A success struct that is present but empty, such as a response with no logo list, still
      // counts as set and is returned. Only a missing success field throws.
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "GetSuppliersLogos failed: unknown result");
    }

  }

  /**
   * Argument wrapper for FindLocation, with one struct field, request, at id 1. Unlike the result
   * structs, its write tests only for null, and its toString prints the field even when it is
   * unset.
   */
  public static class FindLocation_args implements TBase<FindLocation_args, FindLocation_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("FindLocation_args");

    /**
     * Id 1 must match the case label in read and _Fields.findByThriftId.
     */
    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Reachable directly as well as through getRequest and setRequest. Null means unset. The
     * setter and the one-argument constructor assign the reference without copying it.
     */
    public FindLocationRequest request; // required

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      REQUEST((short)1, "request");

      /**
       * Case-sensitive lookup by wire name: "request" gives REQUEST, while "Request" gives null.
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
        // An unknown id, say 2, becomes IllegalArgumentException "Field 2 doesn't exist!" instead
        // of a null return.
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
      // Describes request as a FindLocationRequest struct with requirement DEFAULT. The map is
      // made unmodifiable and registered under FindLocation_args.class.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, FindLocationRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(FindLocation_args.class, metaDataMap);
    }

    public FindLocation_args() {
    }

    /**
     * Stores the given reference as is, so any later change the caller makes to that request is
     * what write sends.
     */
    public FindLocation_args(
      FindLocationRequest request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public FindLocation_args(FindLocation_args other) {
      // Copies the request through FindLocationRequest's copy constructor, so the copy shares
      // nothing with other. An unset request stays unset.
      if (other.isSetRequest()) {
        this.request = new FindLocationRequest(other.request);
      }
    }

    public FindLocation_args deepCopy() {
      return new FindLocation_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public FindLocationRequest getRequest() {
      return this.request;
    }

    public void setRequest(FindLocationRequest request) {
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
        // A null value unsets request. Any other value must be a FindLocationRequest, or the cast
        // throws ClassCastException.
        if (value == null) {
          unsetRequest();
        } else {
          setRequest((FindLocationRequest)value);
        }
        break;

      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
      case REQUEST:
        return getRequest();

      }
      // This line runs only for a constant without a case. A null field fails at the switch with
      // NullPointerException.
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
      // Rejects a null field with IllegalArgumentException before the switch.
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
      if (that instanceof FindLocation_args)
        return this.equals((FindLocation_args)that);
      return false;
    }

    public boolean equals(FindLocation_args that) {
      if (that == null)
        return false;

      // Two args structs with no request are equal. If exactly one has a request, the result is
      // false. If both do, FindLocationRequest.equals decides.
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
      // Every instance hashes to 0, which is consistent with equals.
      return 0;
    }

    public int compareTo(FindLocation_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      FindLocation_args typedOther = (FindLocation_args)other;

      // Presence is compared first, and an unset request sorts before a set one. Two set requests
      // are then ordered by FindLocationRequest's own compareTo through TBaseHelper.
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
        // Reads field headers until STOP and dispatches on each field's id.
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case 1: // REQUEST
            if (field.type == TType.STRUCT) {
              // A new FindLocationRequest is created and reads itself from the same stream,
              // replacing any earlier request. A field at id 1 that is not a struct is skipped
              // instead.
              this.request = new FindLocationRequest();
              this.request.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Fields with other ids are skipped whole, so extra fields do not stop decoding.
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate has no checks, so args read from a stream without field 1 keep request null.
      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null request yields an empty struct, just the STOP marker. A non-null request is written
      // without a further isSet test.
      if (this.request != null) {
        oprot.writeFieldBegin(REQUEST_FIELD_DESC);
        this.request.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("FindLocation_args(");
      boolean first = true;

      // first is still true at this point, so the separator is never added. The output is always
      // FindLocation_args(request:…), with null printed when no request is set.
      if (!first) sb.append(", ");
      sb.append("request:");
      if (this.request == null) {
        sb.append("null");
      } else {
        sb.append(this.request);
      }
      first = false;
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      // check for required fields
    }

    /**
     * Serializes through the compact protocol onto the object stream and wraps any TException in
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
     * Deserializes by running read over the compact protocol on the object stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

  }

  /**
   * Reply wrapper for FindLocation. success at field id 0 is its only field, so recv_FindLocation
   * either finds success set or throws MISSING_RESULT.
   */
  public static class FindLocation_result implements TBase<FindLocation_result, FindLocation_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("FindLocation_result");

    /**
     * Id 0 is the slot for the call's return value; read matches it with case 0.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

    /**
     * Null means the reply carried no return value. Reachable directly, as recv_FindLocation does.
     */
    public FindLocationResponse success; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success");

      /**
       * Lookup is case-sensitive by wire name: "success" maps to SUCCESS, while "Success" maps to
       * null.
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
        // Only id 0 maps to a constant; ids such as 1 return null.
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
        // An unknown id, say 1, raises IllegalArgumentException "Field 1 doesn't exist!".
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
      // Registered as an OPTIONAL FindLocationResponse struct, unmodifiable, under
      // FindLocation_result.class.
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.OPTIONAL, 
          new StructMetaData(TType.STRUCT, FindLocationResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(FindLocation_result.class, metaDataMap);
    }

    public FindLocation_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public FindLocation_result(FindLocation_result other) {
      if (other.isSetSuccess()) {
        // The response is copied through FindLocationResponse's copy constructor, so the copy is
        // independent. An absent success stays null.
        this.success = new FindLocationResponse(other.success);
      }
    }

    public FindLocation_result deepCopy() {
      return new FindLocation_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
    }

    public FindLocationResponse getSuccess() {
      return this.success;
    }

    public void setSuccess(FindLocationResponse success) {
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
        // Null unsets success. A non-FindLocationResponse value fails the cast.
        if (value == null) {
          unsetSuccess();
        } else {
          setSuccess((FindLocationResponse)value);
        }
        break;

      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
      case SUCCESS:
        return getSuccess();

      }
      // This line runs only for a constant without a case. A null field fails at the switch first.
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
      // A null field is rejected with IllegalArgumentException.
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
      if (that instanceof FindLocation_result)
        return this.equals((FindLocation_result)that);
      return false;
    }

    public boolean equals(FindLocation_result that) {
      if (that == null)
        return false;

      // Both absent match, and one absent mismatches. When both are present,
      // FindLocationResponse.equals decides.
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
      // The constant hash is consistent with equals for every instance.
      return 0;
    }

    public int compareTo(FindLocation_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      FindLocation_result typedOther = (FindLocation_result)other;

      // An absent success sorts before a present one. Two present values are ordered by
      // FindLocationResponse.compareTo through TBaseHelper.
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
        // Loops over field headers until STOP, dispatching on the id.
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == TType.STRUCT) {
              // A new FindLocationResponse reads itself from the stream and replaces any earlier
              // value. A non-struct at id 0 is skipped.
              this.success = new FindLocationResponse();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Unknown ids are skipped whole, so decoding continues past them.
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // No checks run, so a reply without field 0 leaves success null, which recv_FindLocation
      // turns into MISSING_RESULT.
      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Nothing is written for an absent success, only the STOP marker.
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
      StringBuilder sb = new StringBuilder("FindLocation_result(");
      boolean first = true;

      // An absent success is left out, so the output is FindLocation_result().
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

    /**
     * Java serialization goes through the compact protocol, with TException wrapped in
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
     * Restores the struct by running read over the compact protocol on the object stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

  }

  /**
   * Argument wrapper for GetSuppliersLogos, with one GetSuppliersLogosRequest at field id 1. It
   * reads, writes and prints the same way as FindLocation_args.
   */
  public static class GetSuppliersLogos_args implements TBase<GetSuppliersLogos_args, GetSuppliersLogos_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetSuppliersLogos_args");

    /**
     * The id must agree with read's case 1 and with _Fields.findByThriftId.
     */
    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Null means unset. The setter and the one-argument constructor store the caller's reference
     * without copying it.
     */
    public GetSuppliersLogosRequest request; // required

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      REQUEST((short)1, "request");

      /**
       * "request" maps to REQUEST, and any other spelling, such as "Request", maps to null.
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
        // Ids other than 1 give null.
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
        // For example, id 3 throws IllegalArgumentException "Field 3 doesn't exist!".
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
      // The request field is described with requirement DEFAULT as a GetSuppliersLogosRequest
      // struct, and the map is registered under this class.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, GetSuppliersLogosRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetSuppliersLogos_args.class, metaDataMap);
    }

    public GetSuppliersLogos_args() {
    }

    public GetSuppliersLogos_args(
      GetSuppliersLogosRequest request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetSuppliersLogos_args(GetSuppliersLogos_args other) {
      // Deep-copies the request through GetSuppliersLogosRequest's copy constructor. An unset
      // request stays null.
      if (other.isSetRequest()) {
        this.request = new GetSuppliersLogosRequest(other.request);
      }
    }

    public GetSuppliersLogos_args deepCopy() {
      return new GetSuppliersLogos_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public GetSuppliersLogosRequest getRequest() {
      return this.request;
    }

    public void setRequest(GetSuppliersLogosRequest request) {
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
        // Null unsets request. A value of another type fails the cast with ClassCastException.
        if (value == null) {
          unsetRequest();
        } else {
          setRequest((GetSuppliersLogosRequest)value);
        }
        break;

      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
      case REQUEST:
        return getRequest();

      }
      // This line runs only for a constant without a case. A null field fails at the switch.
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
      // A null field raises IllegalArgumentException.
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
      if (that instanceof GetSuppliersLogos_args)
        return this.equals((GetSuppliersLogos_args)that);
      return false;
    }

    public boolean equals(GetSuppliersLogos_args that) {
      if (that == null)
        return false;

      // Both unset are equal, exactly one set is unequal, and two set requests are compared with
      // GetSuppliersLogosRequest.equals.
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
      // Returns 0 for every instance, which matches equals.
      return 0;
    }

    public int compareTo(GetSuppliersLogos_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetSuppliersLogos_args typedOther = (GetSuppliersLogos_args)other;

      // An unset request sorts first. Set requests are then ordered by
      // GetSuppliersLogosRequest.compareTo.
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
        // Reads fields until STOP, dispatching on id.
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case 1: // REQUEST
            if (field.type == TType.STRUCT) {
              // Replaces any earlier request with a fresh one read from the same stream. A
              // non-struct at id 1 is skipped.
              this.request = new GetSuppliersLogosRequest();
              this.request.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Skips fields with unknown ids whole.
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // No checks run, so a missing field 1 leaves request null.
      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Writes field 1 only for a non-null request. Otherwise the struct is just STOP.
      if (this.request != null) {
        oprot.writeFieldBegin(REQUEST_FIELD_DESC);
        this.request.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("GetSuppliersLogos_args(");
      boolean first = true;

      // first is true at this point, so no separator is added, and request is always printed, as
      // null when unset.
      if (!first) sb.append(", ");
      sb.append("request:");
      if (this.request == null) {
        sb.append("null");
      } else {
        sb.append(this.request);
      }
      first = false;
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      // check for required fields
    }

    /**
     * Compact-protocol serialization onto the object stream. TException surfaces as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    /**
     * Reads the compact-protocol bytes back into this instance.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

  }

  /**
   * Reply wrapper for GetSuppliersLogos. Its only field, success at id 0, holds the
   * GetSuppliersLogosResponse that recv_GetSuppliersLogos returns.
   */
  public static class GetSuppliersLogos_result implements TBase<GetSuppliersLogos_result, GetSuppliersLogos_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetSuppliersLogos_result");

    /**
     * Id 0 is the return-value slot, matched by case 0 in read.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

    /**
     * Null means the reply carried no return value, which recv_GetSuppliersLogos reports as
     * MISSING_RESULT.
     */
    public GetSuppliersLogosResponse success; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success");

      /**
       * Case-sensitive: "success" maps to SUCCESS, while "SUCCESS" maps to null.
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
        // Only id 0 maps to a constant; every other id gives null.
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
        // For example, id 2 throws IllegalArgumentException "Field 2 doesn't exist!".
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
      // Registered as an OPTIONAL GetSuppliersLogosResponse struct under
      // GetSuppliersLogos_result.class.
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.OPTIONAL, 
          new StructMetaData(TType.STRUCT, GetSuppliersLogosResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetSuppliersLogos_result.class, metaDataMap);
    }

    public GetSuppliersLogos_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetSuppliersLogos_result(GetSuppliersLogos_result other) {
      // The copy constructor of GetSuppliersLogosResponse copies the logo list element by element,
      // so this copy shares no SupplierLogo with other.
      if (other.isSetSuccess()) {
        this.success = new GetSuppliersLogosResponse(other.success);
      }
    }

    public GetSuppliersLogos_result deepCopy() {
      return new GetSuppliersLogos_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
    }

    public GetSuppliersLogosResponse getSuccess() {
      return this.success;
    }

    public void setSuccess(GetSuppliersLogosResponse success) {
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
        // Null unsets success. A value of another type fails the cast.
        if (value == null) {
          unsetSuccess();
        } else {
          setSuccess((GetSuppliersLogosResponse)value);
        }
        break;

      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
      case SUCCESS:
        return getSuccess();

      }
      // This line runs only for a constant without a case. A null field fails at the switch.
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
      // Rejects a null field with IllegalArgumentException.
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
      if (that instanceof GetSuppliersLogos_result)
        return this.equals((GetSuppliersLogos_result)that);
      return false;
    }

    public boolean equals(GetSuppliersLogos_result that) {
      if (that == null)
        return false;

      // Presence must match. When both are present, GetSuppliersLogosResponse.equals compares the
      // logo lists in order.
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
      // Constant 0 for all instances, consistent with equals.
      return 0;
    }

    public int compareTo(GetSuppliersLogos_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetSuppliersLogos_result typedOther = (GetSuppliersLogos_result)other;

      // An absent success sorts first. Present values are ordered by
      // GetSuppliersLogosResponse.compareTo, which looks at presence and then contents of the logo
      // list.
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
        // Reads field headers until STOP, dispatching on id.
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == TType.STRUCT) {
              // The nested response reads itself and, through it, each SupplierLogo in its list,
              // so the whole reply is decoded in this one call. A non-struct at id 0 is skipped.
              this.success = new GetSuppliersLogosResponse();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Unknown ids are skipped whole.
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // No checks run, so an absent field 0 leaves success null.
      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Writes success only when present. The nested response then writes its own list.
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
      StringBuilder sb = new StringBuilder("GetSuppliersLogos_result(");
      boolean first = true;

      // An absent success is left out, so the output is GetSuppliersLogos_result().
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

    /**
     * Serializes with the compact protocol and wraps any TException in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    /**
     * Rebuilds the struct by reading the compact-protocol bytes, with success left null if the
     * stream lacks it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

  }

}
