/*
 * Defines the client side of a Thrift service with nine remote calls on transport search, fare
 * validation and transport selection, together with the argument and result structs each call
 * travels in. A Client call runs send_X, which wraps the request in X_args as field 1 and hands it
 * to sendBase under the method name, then recv_X, which reads the reply into a new X_result whose
 * field 0 holds the return value. Each value-returning recv method throws a MISSING_RESULT
 * TApplicationException when field 0 is absent. Every struct treats null, or for the boolean
 * result a cleared bit, as unset.
 */
package com.albenex.openkds.frontend.shared.transport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Served at pages/ThriftServices/TransportSearchHandler.ashx. StartFareValidation answers whether
 * the validation was started; SelectTransport returns nothing.
 */
public class TransportSearchService {

  /**
   * Contract that Client fulfils over the wire; each method takes one request struct and may throw
   * TException for transport or protocol failures.
   */
  public interface Iface {

    public StartTransportSearchResponse StartTransportSearch(StartTransportSearchRequest request) throws TException;

    public GetSearchStateResponse GetSearchState(GetSearchStateRequest request) throws TException;

    public GetTopSearchResultsResponse GetTopOutbounds(GetTopOutboundsRequest request) throws TException;

    public GetTopSearchResultsResponse GetTopInbounds(GetTopInboundsRequest request) throws TException;

    public GetOutboundsResponse GetOutbounds(GetOutboundsRequest request) throws TException;

    public GetInboundsResponse GetInbounds(GetInboundsRequest request) throws TException;

    /**
     * The boolean travels as field 0 of StartFareValidation_result, where presence is tracked by a
     * bit rather than by null.
     */
    public boolean StartFareValidation(StartFareValidationRequest request) throws TException;

    public GetFareValidationResultResponse GetFareValidationResult(GetFareValidationResultRequest request) throws TException;

    /**
     * The reply carries no value, so only failures reach the caller.
     */
    public void SelectTransport(SelectTransportRequest request) throws TException;

  }

  /**
   * Each public call writes its request and then blocks reading the reply on the same protocol
   * before returning.
   */
  public static class Client extends TServiceClient implements Iface {
    public Client(TProtocol prot)
    {
      // The same protocol object serves as both input and output, so requests and replies share
      // one connection.
      super(prot, prot);
    }

    public StartTransportSearchResponse StartTransportSearch(StartTransportSearchRequest request) throws TException
    {
      // The public send_ and recv_ halves can also be called separately, but recv must follow its
      // send on this protocol.
      send_StartTransportSearch(request);
      return recv_StartTransportSearch();
    }

    public void send_StartTransportSearch(StartTransportSearchRequest request) throws TException
    {
      // The request is stored as is, without a copy; a null request is sent as an args struct with
      // no fields because validate checks nothing.
      StartTransportSearch_args args = new StartTransportSearch_args();
      args.setRequest(request);
      sendBase("StartTransportSearch", args);
    }

    public StartTransportSearchResponse recv_StartTransportSearch() throws TException
    {
      StartTransportSearch_result result = new StartTransportSearch_result();
      // receiveBase reads the reply message into result; a reply that is an exception message
      // surfaces from there as TApplicationException.
      receiveBase(result, "StartTransportSearch");
      // A reply without field 0 ends in a MISSING_RESULT TApplicationException rather than a null
      // return.
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "StartTransportSearch failed: unknown result");
    }

    public GetSearchStateResponse GetSearchState(GetSearchStateRequest request) throws TException
    {
      send_GetSearchState(request);
      return recv_GetSearchState();
    }

    public void send_GetSearchState(GetSearchStateRequest request) throws TException
    {
      // Same wrapping as the other send methods: request becomes field 1 and the method name
      // labels the message.
      GetSearchState_args args = new GetSearchState_args();
      args.setRequest(request);
      sendBase("GetSearchState", args);
    }

    public GetSearchStateResponse recv_GetSearchState() throws TException
    {
      GetSearchState_result result = new GetSearchState_result();
      receiveBase(result, "GetSearchState");
      // A GetSearchState reply lacking field 0 is reported as MISSING_RESULT instead of returning
      // null.
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "GetSearchState failed: unknown result");
    }

    public GetTopSearchResultsResponse GetTopOutbounds(GetTopOutboundsRequest request) throws TException
    {
      send_GetTopOutbounds(request);
      return recv_GetTopOutbounds();
    }

    public void send_GetTopOutbounds(GetTopOutboundsRequest request) throws TException
    {
      // GetTopOutbounds and GetTopInbounds send different request types but both replies hold a
      // GetTopSearchResultsResponse.
      GetTopOutbounds_args args = new GetTopOutbounds_args();
      args.setRequest(request);
      sendBase("GetTopOutbounds", args);
    }

    public GetTopSearchResultsResponse recv_GetTopOutbounds() throws TException
    {
      GetTopOutbounds_result result = new GetTopOutbounds_result();
      receiveBase(result, "GetTopOutbounds");
      // Returns the decoded GetTopSearchResultsResponse only when field 0 was present in the
      // reply.
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "GetTopOutbounds failed: unknown result");
    }

    public GetTopSearchResultsResponse GetTopInbounds(GetTopInboundsRequest request) throws TException
    {
      send_GetTopInbounds(request);
      return recv_GetTopInbounds();
    }

    public void send_GetTopInbounds(GetTopInboundsRequest request) throws TException
    {
      // Wraps the inbound request exactly like the outbound one, under its own method name.
      GetTopInbounds_args args = new GetTopInbounds_args();
      args.setRequest(request);
      sendBase("GetTopInbounds", args);
    }

    public GetTopSearchResultsResponse recv_GetTopInbounds() throws TException
    {
      GetTopInbounds_result result = new GetTopInbounds_result();
      receiveBase(result, "GetTopInbounds");
      // Absent field 0 raises MISSING_RESULT with the method name in the message.
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "GetTopInbounds failed: unknown result");
    }

    public GetOutboundsResponse GetOutbounds(GetOutboundsRequest request) throws TException
    {
      send_GetOutbounds(request);
      return recv_GetOutbounds();
    }

    public void send_GetOutbounds(GetOutboundsRequest request) throws TException
    {
      // The request object is sent as given; changes to it after this call do not affect what was
      // written.
      GetOutbounds_args args = new GetOutbounds_args();
      args.setRequest(request);
      sendBase("GetOutbounds", args);
    }

    public GetOutboundsResponse recv_GetOutbounds() throws TException
    {
      GetOutbounds_result result = new GetOutbounds_result();
      receiveBase(result, "GetOutbounds");
      // Field 0 of the reply holds the GetOutboundsResponse; without it the call fails.
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "GetOutbounds failed: unknown result");
    }

    public GetInboundsResponse GetInbounds(GetInboundsRequest request) throws TException
    {
      send_GetInbounds(request);
      return recv_GetInbounds();
    }

    public void send_GetInbounds(GetInboundsRequest request) throws TException
    {
      // Wraps the request as field 1 of GetInbounds_args for sendBase.
      GetInbounds_args args = new GetInbounds_args();
      args.setRequest(request);
      sendBase("GetInbounds", args);
    }

    public GetInboundsResponse recv_GetInbounds() throws TException
    {
      GetInbounds_result result = new GetInbounds_result();
      receiveBase(result, "GetInbounds");
      // Returns the decoded GetInboundsResponse only when the reply contained field 0.
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "GetInbounds failed: unknown result");
    }

    public boolean StartFareValidation(StartFareValidationRequest request) throws TException
    {
      send_StartFareValidation(request);
      return recv_StartFareValidation();
    }

    public void send_StartFareValidation(StartFareValidationRequest request) throws TException
    {
      // The StartFareValidationRequest is written through its own write, which throws if its
      // SearchId is unset, so such a request never leaves the client.
      StartFareValidation_args args = new StartFareValidation_args();
      args.setRequest(request);
      sendBase("StartFareValidation", args);
    }

    public boolean recv_StartFareValidation() throws TException
    {
      StartFareValidation_result result = new StartFareValidation_result();
      receiveBase(result, "StartFareValidation");
      // isSetSuccess reads the bit set when a BOOL field 0 was decoded; without it, a false answer
      // could not be told apart from a missing one.
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "StartFareValidation failed: unknown result");
    }

    public GetFareValidationResultResponse GetFareValidationResult(GetFareValidationResultRequest request) throws TException
    {
      send_GetFareValidationResult(request);
      return recv_GetFareValidationResult();
    }

    public void send_GetFareValidationResult(GetFareValidationResultRequest request) throws TException
    {
      // Wraps the fare validation result request as field 1 for sendBase.
      GetFareValidationResult_args args = new GetFareValidationResult_args();
      args.setRequest(request);
      sendBase("GetFareValidationResult", args);
    }

    public GetFareValidationResultResponse recv_GetFareValidationResult() throws TException
    {
      GetFareValidationResult_result result = new GetFareValidationResult_result();
      receiveBase(result, "GetFareValidationResult");
      // The decoded GetFareValidationResultResponse is returned only when field 0 was present.
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "GetFareValidationResult failed: unknown result");
    }

    public void SelectTransport(SelectTransportRequest request) throws TException
    {
      send_SelectTransport(request);
      recv_SelectTransport();
    }

    public void send_SelectTransport(SelectTransportRequest request) throws TException
    {
      // Wraps the selection request as field 1 of SelectTransport_args.
      SelectTransport_args args = new SelectTransport_args();
      args.setRequest(request);
      sendBase("SelectTransport", args);
    }

    public void recv_SelectTransport() throws TException
    {
      // The result struct has no fields, so any fields in the reply are skipped and only errors
      // raised by receiveBase reach the caller.
      SelectTransport_result result = new SelectTransport_result();
      receiveBase(result, "SelectTransport");
      return;
    }

  }

  /**
   * Argument wrapper for StartTransportSearch: the request travels as field 1 of a struct named
   * StartTransportSearch_args, and send_StartTransportSearch fills it before writing.
   */
  public static class StartTransportSearch_args implements TBase<StartTransportSearch_args, StartTransportSearch_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("StartTransportSearch_args");

    /**
     * Field id 1 with wire type STRUCT; read checks this same id and type before decoding the
     * nested request.
     */
    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Public and possibly null; null means no request, and validate does not prevent writing it
     * that way.
     */
    public StartTransportSearchRequest request; // required

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      REQUEST((short)1, "request");

      /**
       * Lets findByName map "request" to REQUEST; filled once when the enum loads.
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
        // Only id 1 is known; every other id maps to null.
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
        // Turns an unknown id into IllegalArgumentException instead of a null return; for example
        // id 2 fails with a message naming field 2.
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
      // The DEFAULT requirement means neither read nor validate insists on the field; the
      // StructMetaData names the nested request type.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, StartTransportSearchRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the unmodifiable map under this class so library code can look up its field
      // metadata by class.
      FieldMetaData.addStructMetaDataMap(StartTransportSearch_args.class, metaDataMap);
    }

    public StartTransportSearch_args() {
    }

    /**
     * Keeps a reference to the given request; later changes to that object are visible through
     * this args struct.
     */
    public StartTransportSearch_args(
      StartTransportSearchRequest request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public StartTransportSearch_args(StartTransportSearch_args other) {
      // Copies the nested request through its own copy constructor, so the copy does not share the
      // request object; an unset request stays null.
      if (other.isSetRequest()) {
        this.request = new StartTransportSearchRequest(other.request);
      }
    }

    public StartTransportSearch_args deepCopy() {
      return new StartTransportSearch_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public StartTransportSearchRequest getRequest() {
      return this.request;
    }

    public void setRequest(StartTransportSearchRequest request) {
      this.request = request;
    }

    public void unsetRequest() {
      this.request = null;
    }

    /** Returns true if field request is set (has been assigned a value) and false otherwise */
    public boolean isSetRequest() {
      return this.request != null;
    }

    /**
     * A null value unsets the field; any other value must be a StartTransportSearchRequest or the
     * cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
      case REQUEST:
        if (value == null) {
          unsetRequest();
        } else {
          setRequest((StartTransportSearchRequest)value);
        }
        break;

      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
      case REQUEST:
        return getRequest();

      }
      // Reached only for a constant without a case; a null field already fails at the switch with
      // NullPointerException.
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
      // A null field is reported as IllegalArgumentException rather than failing inside the
      // switch.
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
      if (that instanceof StartTransportSearch_args)
        return this.equals((StartTransportSearch_args)that);
      return false;
    }

    public boolean equals(StartTransportSearch_args that) {
      if (that == null)
        return false;

      // Both unset counts as equal, exactly one set as unequal, and two set requests are compared
      // with the request type's own equals.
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
      // Returns 0 for every instance, keeping it consistent with equals.
      return 0;
    }

    public int compareTo(StartTransportSearch_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      StartTransportSearch_args typedOther = (StartTransportSearch_args)other;

      // An unset request sorts before a set one because Boolean false orders before true; two set
      // requests are ordered by the request type's compareTo through TBaseHelper.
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
        // Reads fields until the STOP marker; if field 1 never appears, request keeps its previous
        // value.
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case 1: // REQUEST
            if (field.type == TType.STRUCT) {
              // A new request object decodes the nested struct from the same protocol and consumes
              // its STOP marker, so the outer loop resumes at the next field.
              this.request = new StartTransportSearchRequest();
              this.request.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Unknown ids are skipped whole, so extra fields in the input do no harm.
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Checks nothing here, so a struct without field 1 reads successfully with request left as
      // it was.
      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null request yields a struct holding only the STOP marker.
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
      StringBuilder sb = new StringBuilder("StartTransportSearch_args(");
      boolean first = true;

      // The request is always printed, as null when unset, using the request type's own toString.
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
     * Java serialization writes the compact Thrift encoding; TException is rethrown as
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
     * Reads back the compact encoding written by writeObject.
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
   * Reply holder for StartTransportSearch: field 0 carries the StartTransportSearchResponse, and
   * recv_StartTransportSearch decodes one of these per call.
   */
  public static class StartTransportSearch_result implements TBase<StartTransportSearch_result, StartTransportSearch_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("StartTransportSearch_result");

    /**
     * Field id 0 is the return-value slot, distinct from the id 1 used for arguments.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

    /**
     * Null means the reply held no value, which the client turns into a MISSING_RESULT
     * TApplicationException.
     */
    public StartTransportSearchResponse success; // optional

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
        // Only id 0 is known here, unlike the args structs where the request sits at id 1.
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
        // Any id but 0 makes this throw IllegalArgumentException.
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
      // Marked OPTIONAL, so a reply without field 0 still reads; the missing value is detected
      // later in recv_StartTransportSearch.
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.OPTIONAL, 
          new StructMetaData(TType.STRUCT, StartTransportSearchResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(StartTransportSearch_result.class, metaDataMap);
    }

    public StartTransportSearch_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public StartTransportSearch_result(StartTransportSearch_result other) {
      if (other.isSetSuccess()) {
        // Copies the response through its own copy constructor; an unset success stays null.
        this.success = new StartTransportSearchResponse(other.success);
      }
    }

    public StartTransportSearch_result deepCopy() {
      return new StartTransportSearch_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
    }

    public StartTransportSearchResponse getSuccess() {
      return this.success;
    }

    public void setSuccess(StartTransportSearchResponse success) {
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
          // The value must be a StartTransportSearchResponse or the cast throws
          // ClassCastException; null unsets instead.
          setSuccess((StartTransportSearchResponse)value);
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
      if (that instanceof StartTransportSearch_result)
        return this.equals((StartTransportSearch_result)that);
      return false;
    }

    public boolean equals(StartTransportSearch_result that) {
      if (that == null)
        return false;

      // Presence is compared first, then two set responses are compared with the response type's
      // equals.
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

    public int compareTo(StartTransportSearch_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      StartTransportSearch_result typedOther = (StartTransportSearch_result)other;

      // Unset sorts before set; two set responses are ordered by their own compareTo.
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
        // Loops until the STOP marker, dispatching on field id.
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == TType.STRUCT) {
              // A new response object decodes the nested struct and consumes its STOP marker, so
              // the loop continues at the next outer field.
              this.success = new StartTransportSearchResponse();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Any other id is skipped whole.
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
      // success is written as field 0 only when non-null; otherwise the struct carries just the
      // STOP marker.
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
      StringBuilder sb = new StringBuilder("StartTransportSearch_result(");
      boolean first = true;

      // An unset success is omitted, giving StartTransportSearch_result().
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
     * Java serialization uses the compact Thrift encoding and wraps TException in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    /**
     * Reads the compact encoding back, leaving success null when the stream held no field 0.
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
   * Argument wrapper for GetSearchState, carrying the GetSearchStateRequest as field 1.
   */
  public static class GetSearchState_args implements TBase<GetSearchState_args, GetSearchState_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetSearchState_args");

    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Null means unset; validate accepts it, and write then emits an empty struct.
     */
    public GetSearchStateRequest request; // required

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
        // Only id 1 resolves; other ids give null.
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
      // DEFAULT requirement: the field is neither required on read nor checked on write.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, GetSearchStateRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetSearchState_args.class, metaDataMap);
    }

    public GetSearchState_args() {
    }

    public GetSearchState_args(
      GetSearchStateRequest request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetSearchState_args(GetSearchState_args other) {
      if (other.isSetRequest()) {
        // The nested request is copied by its own copy constructor rather than shared.
        this.request = new GetSearchStateRequest(other.request);
      }
    }

    public GetSearchState_args deepCopy() {
      return new GetSearchState_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public GetSearchStateRequest getRequest() {
      return this.request;
    }

    public void setRequest(GetSearchStateRequest request) {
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
          // Non-null values must be GetSearchStateRequest instances or the cast throws
          // ClassCastException.
          setRequest((GetSearchStateRequest)value);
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
      if (that instanceof GetSearchState_args)
        return this.equals((GetSearchState_args)that);
      return false;
    }

    public boolean equals(GetSearchState_args that) {
      if (that == null)
        return false;

      // Equal when both requests are unset, or both set and equal by the request type's equals.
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
      return 0;
    }

    public int compareTo(GetSearchState_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetSearchState_args typedOther = (GetSearchState_args)other;

      // Unset before set, then the nested request's compareTo decides.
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
            // A field 1 with another wire type is skipped and request keeps its previous value.
            if (field.type == TType.STRUCT) {
              this.request = new GetSearchStateRequest();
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
      // With a null request only the STOP marker is written.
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
      StringBuilder sb = new StringBuilder("GetSearchState_args(");
      boolean first = true;

      // Always prints the request, showing null when it is unset.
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
     * Java serialization goes through the compact encoding; TException becomes IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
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

  /**
   * Reply holder for GetSearchState, with the GetSearchStateResponse in field 0.
   */
  public static class GetSearchState_result implements TBase<GetSearchState_result, GetSearchState_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetSearchState_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

    /**
     * Stays null when the reply lacked field 0, which recv_GetSearchState reports as
     * MISSING_RESULT.
     */
    public GetSearchStateResponse success; // optional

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
        // Only id 0 resolves here.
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
      // OPTIONAL, so reading tolerates a reply without a value.
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.OPTIONAL, 
          new StructMetaData(TType.STRUCT, GetSearchStateResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetSearchState_result.class, metaDataMap);
    }

    public GetSearchState_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetSearchState_result(GetSearchState_result other) {
      if (other.isSetSuccess()) {
        // Copies the response through its own copy constructor.
        this.success = new GetSearchStateResponse(other.success);
      }
    }

    public GetSearchState_result deepCopy() {
      return new GetSearchState_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
    }

    public GetSearchStateResponse getSuccess() {
      return this.success;
    }

    public void setSuccess(GetSearchStateResponse success) {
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
          // Non-null values must be GetSearchStateResponse instances.
          setSuccess((GetSearchStateResponse)value);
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
      if (that instanceof GetSearchState_result)
        return this.equals((GetSearchState_result)that);
      return false;
    }

    public boolean equals(GetSearchState_result that) {
      if (that == null)
        return false;

      // Both unset is equal; otherwise both must be set and equal by the response type's equals.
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

    public int compareTo(GetSearchState_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetSearchState_result typedOther = (GetSearchState_result)other;

      // Unset sorts first, then the nested response's compareTo decides.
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
              // The nested response reads its own fields and STOP marker from the same protocol.
              this.success = new GetSearchStateResponse();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Fields with other ids are skipped whole.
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
      // Field 0 is written only for a non-null success.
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
      StringBuilder sb = new StringBuilder("GetSearchState_result(");
      boolean first = true;

      // An unset success prints as GetSearchState_result().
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

    /**
     * Rebuilds the struct from the compact encoding during Java deserialization.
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
   * Argument wrapper for GetTopOutbounds, carrying the GetTopOutboundsRequest as field 1.
   */
  public static class GetTopOutbounds_args implements TBase<GetTopOutbounds_args, GetTopOutbounds_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetTopOutbounds_args");

    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Null means unset; nothing here rejects sending it that way.
     */
    public GetTopOutboundsRequest request; // required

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
        // Only id 1 resolves; unknown ids give null.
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
      // DEFAULT requirement, with the nested type recorded for library lookups.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, GetTopOutboundsRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetTopOutbounds_args.class, metaDataMap);
    }

    public GetTopOutbounds_args() {
    }

    public GetTopOutbounds_args(
      GetTopOutboundsRequest request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetTopOutbounds_args(GetTopOutbounds_args other) {
      if (other.isSetRequest()) {
        // Copies the nested request through its copy constructor.
        this.request = new GetTopOutboundsRequest(other.request);
      }
    }

    public GetTopOutbounds_args deepCopy() {
      return new GetTopOutbounds_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public GetTopOutboundsRequest getRequest() {
      return this.request;
    }

    public void setRequest(GetTopOutboundsRequest request) {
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
          // Non-null values must be GetTopOutboundsRequest instances or the cast fails.
          setRequest((GetTopOutboundsRequest)value);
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
      if (that instanceof GetTopOutbounds_args)
        return this.equals((GetTopOutbounds_args)that);
      return false;
    }

    public boolean equals(GetTopOutbounds_args that) {
      if (that == null)
        return false;

      // Equal when both are unset, or both set and equal by the request type's equals.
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
      return 0;
    }

    public int compareTo(GetTopOutbounds_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetTopOutbounds_args typedOther = (GetTopOutbounds_args)other;

      // Unset sorts before set; set requests are ordered by their own compareTo.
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
            if (field.type == TType.STRUCT) {
              // A new request decodes the nested struct from the same protocol.
              this.request = new GetTopOutboundsRequest();
              this.request.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Unknown ids are skipped so extra fields do no harm.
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
      // A null request produces a struct with only the STOP marker.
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
      StringBuilder sb = new StringBuilder("GetTopOutbounds_args(");
      boolean first = true;

      // The request is always printed, as null when unset.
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
     * Java serialization writes the compact encoding; failures become IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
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

  /**
   * Reply holder for GetTopOutbounds; field 0 holds a GetTopSearchResultsResponse, the same type
   * GetTopInbounds returns.
   */
  public static class GetTopOutbounds_result implements TBase<GetTopOutbounds_result, GetTopOutbounds_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetTopOutbounds_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

    /**
     * Null when the reply lacked field 0, which recv_GetTopOutbounds turns into MISSING_RESULT.
     */
    public GetTopSearchResultsResponse success; // optional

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
        // Only id 0 resolves.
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
      // OPTIONAL, so a reply without a value still reads without error.
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.OPTIONAL, 
          new StructMetaData(TType.STRUCT, GetTopSearchResultsResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetTopOutbounds_result.class, metaDataMap);
    }

    public GetTopOutbounds_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetTopOutbounds_result(GetTopOutbounds_result other) {
      if (other.isSetSuccess()) {
        // Copies the response through its own copy constructor.
        this.success = new GetTopSearchResultsResponse(other.success);
      }
    }

    public GetTopOutbounds_result deepCopy() {
      return new GetTopOutbounds_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
    }

    public GetTopSearchResultsResponse getSuccess() {
      return this.success;
    }

    public void setSuccess(GetTopSearchResultsResponse success) {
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
          // Non-null values must be GetTopSearchResultsResponse instances.
          setSuccess((GetTopSearchResultsResponse)value);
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
      if (that instanceof GetTopOutbounds_result)
        return this.equals((GetTopOutbounds_result)that);
      return false;
    }

    public boolean equals(GetTopOutbounds_result that) {
      if (that == null)
        return false;

      // Compares presence first, then the responses by their equals.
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

    public int compareTo(GetTopOutbounds_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetTopOutbounds_result typedOther = (GetTopOutbounds_result)other;

      // Unset sorts first, then the nested compareTo decides.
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
              // The nested response reads its own fields and STOP marker.
              this.success = new GetTopSearchResultsResponse();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Other ids are skipped whole.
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
      // success is written only when non-null.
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
      StringBuilder sb = new StringBuilder("GetTopOutbounds_result(");
      boolean first = true;

      // An unset success prints as GetTopOutbounds_result().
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

    /**
     * Rebuilds the struct from the compact encoding during Java deserialization.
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
   * Argument wrapper for GetTopInbounds, carrying the GetTopInboundsRequest as field 1.
   */
  public static class GetTopInbounds_args implements TBase<GetTopInbounds_args, GetTopInbounds_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetTopInbounds_args");

    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Null means unset; write then emits an empty struct.
     */
    public GetTopInboundsRequest request; // required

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
        // Only id 1 resolves; other ids give null.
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
      // DEFAULT requirement: read and validate do not insist on the field.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, GetTopInboundsRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetTopInbounds_args.class, metaDataMap);
    }

    public GetTopInbounds_args() {
    }

    public GetTopInbounds_args(
      GetTopInboundsRequest request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetTopInbounds_args(GetTopInbounds_args other) {
      if (other.isSetRequest()) {
        // The nested request is copied through its own copy constructor.
        this.request = new GetTopInboundsRequest(other.request);
      }
    }

    public GetTopInbounds_args deepCopy() {
      return new GetTopInbounds_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public GetTopInboundsRequest getRequest() {
      return this.request;
    }

    public void setRequest(GetTopInboundsRequest request) {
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
          // Non-null values must be GetTopInboundsRequest instances or the cast throws
          // ClassCastException.
          setRequest((GetTopInboundsRequest)value);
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
      if (that instanceof GetTopInbounds_args)
        return this.equals((GetTopInbounds_args)that);
      return false;
    }

    public boolean equals(GetTopInbounds_args that) {
      if (that == null)
        return false;

      // Equal when both requests are unset, or both set and equal.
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
      return 0;
    }

    public int compareTo(GetTopInbounds_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetTopInbounds_args typedOther = (GetTopInbounds_args)other;

      // Unset sorts before set; set requests are ordered by their compareTo.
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
            if (field.type == TType.STRUCT) {
              // A new request decodes the nested struct from the same protocol.
              this.request = new GetTopInboundsRequest();
              this.request.read(iprot);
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

      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null request is written as a struct with only the STOP marker.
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
      StringBuilder sb = new StringBuilder("GetTopInbounds_args(");
      boolean first = true;

      // Prints the request, or null when unset.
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

    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    /**
     * Rebuilds the struct from the compact encoding, wrapping TException in IOException.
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
   * Reply holder for GetTopInbounds, with the GetTopSearchResultsResponse in field 0.
   */
  public static class GetTopInbounds_result implements TBase<GetTopInbounds_result, GetTopInbounds_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetTopInbounds_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

    /**
     * Null when the reply held no field 0; recv_GetTopInbounds reports that as MISSING_RESULT.
     */
    public GetTopSearchResultsResponse success; // optional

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
        // Only id 0 resolves.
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
      // OPTIONAL, so reading never fails on a missing value.
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.OPTIONAL, 
          new StructMetaData(TType.STRUCT, GetTopSearchResultsResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetTopInbounds_result.class, metaDataMap);
    }

    public GetTopInbounds_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetTopInbounds_result(GetTopInbounds_result other) {
      if (other.isSetSuccess()) {
        // Copies the response through its own copy constructor.
        this.success = new GetTopSearchResultsResponse(other.success);
      }
    }

    public GetTopInbounds_result deepCopy() {
      return new GetTopInbounds_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
    }

    public GetTopSearchResultsResponse getSuccess() {
      return this.success;
    }

    public void setSuccess(GetTopSearchResultsResponse success) {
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
          // Non-null values must be GetTopSearchResultsResponse instances.
          setSuccess((GetTopSearchResultsResponse)value);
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
      if (that instanceof GetTopInbounds_result)
        return this.equals((GetTopInbounds_result)that);
      return false;
    }

    public boolean equals(GetTopInbounds_result that) {
      if (that == null)
        return false;

      // Presence first, then the responses' own equals.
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

    public int compareTo(GetTopInbounds_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetTopInbounds_result typedOther = (GetTopInbounds_result)other;

      // Unset sorts first, then the nested compareTo decides.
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
              // The nested response reads its own fields and STOP marker.
              this.success = new GetTopSearchResultsResponse();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Other ids are skipped whole.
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
      // Field 0 is written only for a non-null success.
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
      StringBuilder sb = new StringBuilder("GetTopInbounds_result(");
      boolean first = true;

      // An unset success prints as GetTopInbounds_result().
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
     * Java serialization writes the compact encoding and wraps TException in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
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

  /**
   * Argument wrapper for GetOutbounds, carrying the GetOutboundsRequest as field 1.
   */
  public static class GetOutbounds_args implements TBase<GetOutbounds_args, GetOutbounds_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetOutbounds_args");

    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Null means unset; validate does not object.
     */
    public GetOutboundsRequest request; // required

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
        // Only id 1 resolves.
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
      // DEFAULT requirement, with the nested request type recorded in the metadata.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, GetOutboundsRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetOutbounds_args.class, metaDataMap);
    }

    public GetOutbounds_args() {
    }

    public GetOutbounds_args(
      GetOutboundsRequest request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetOutbounds_args(GetOutbounds_args other) {
      if (other.isSetRequest()) {
        // Copies the nested request through its copy constructor rather than sharing it.
        this.request = new GetOutboundsRequest(other.request);
      }
    }

    public GetOutbounds_args deepCopy() {
      return new GetOutbounds_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public GetOutboundsRequest getRequest() {
      return this.request;
    }

    public void setRequest(GetOutboundsRequest request) {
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
          // Non-null values must be GetOutboundsRequest instances or the cast fails.
          setRequest((GetOutboundsRequest)value);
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
      if (that instanceof GetOutbounds_args)
        return this.equals((GetOutbounds_args)that);
      return false;
    }

    public boolean equals(GetOutbounds_args that) {
      if (that == null)
        return false;

      // Equal when both are unset, or both set and equal by the request's equals.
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
      return 0;
    }

    public int compareTo(GetOutbounds_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetOutbounds_args typedOther = (GetOutbounds_args)other;

      // Unset sorts before set; set requests compare by their own compareTo.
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
            if (field.type == TType.STRUCT) {
              // A new request decodes the nested struct from the same protocol.
              this.request = new GetOutboundsRequest();
              this.request.read(iprot);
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

      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null request leaves the struct with only the STOP marker.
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
      StringBuilder sb = new StringBuilder("GetOutbounds_args(");
      boolean first = true;

      // The request is printed even when null.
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

    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    /**
     * Rebuilds the struct from the compact encoding during Java deserialization.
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
   * Reply holder for GetOutbounds, with the GetOutboundsResponse in field 0.
   */
  public static class GetOutbounds_result implements TBase<GetOutbounds_result, GetOutbounds_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetOutbounds_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

    /**
     * Null when the reply lacked field 0, which recv_GetOutbounds reports as MISSING_RESULT.
     */
    public GetOutboundsResponse success; // optional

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
        // Only id 0 resolves.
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
      // OPTIONAL, so a reply without a value still reads.
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.OPTIONAL, 
          new StructMetaData(TType.STRUCT, GetOutboundsResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetOutbounds_result.class, metaDataMap);
    }

    public GetOutbounds_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetOutbounds_result(GetOutbounds_result other) {
      if (other.isSetSuccess()) {
        // Copies the response through its own copy constructor.
        this.success = new GetOutboundsResponse(other.success);
      }
    }

    public GetOutbounds_result deepCopy() {
      return new GetOutbounds_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
    }

    public GetOutboundsResponse getSuccess() {
      return this.success;
    }

    public void setSuccess(GetOutboundsResponse success) {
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
          // Non-null values must be GetOutboundsResponse instances.
          setSuccess((GetOutboundsResponse)value);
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
      if (that instanceof GetOutbounds_result)
        return this.equals((GetOutbounds_result)that);
      return false;
    }

    public boolean equals(GetOutbounds_result that) {
      if (that == null)
        return false;

      // Presence first, then the responses' equals.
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

    public int compareTo(GetOutbounds_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetOutbounds_result typedOther = (GetOutbounds_result)other;

      // Unset sorts first, then the nested compareTo decides.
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
              // The nested response reads its own fields and STOP marker.
              this.success = new GetOutboundsResponse();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Other ids are skipped whole.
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
      // success is written only when non-null.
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
      StringBuilder sb = new StringBuilder("GetOutbounds_result(");
      boolean first = true;

      // An unset success prints as GetOutbounds_result().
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
     * Java serialization writes the compact encoding; TException becomes IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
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

  /**
   * Argument wrapper for GetInbounds, carrying the GetInboundsRequest as field 1.
   */
  public static class GetInbounds_args implements TBase<GetInbounds_args, GetInbounds_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetInbounds_args");

    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Null means unset; write then emits an empty struct.
     */
    public GetInboundsRequest request; // required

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
        // Only id 1 resolves; other ids give null.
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
      // DEFAULT requirement: the field is not enforced on read or write.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, GetInboundsRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetInbounds_args.class, metaDataMap);
    }

    public GetInbounds_args() {
    }

    public GetInbounds_args(
      GetInboundsRequest request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetInbounds_args(GetInbounds_args other) {
      if (other.isSetRequest()) {
        // The nested request is copied through its own copy constructor.
        this.request = new GetInboundsRequest(other.request);
      }
    }

    public GetInbounds_args deepCopy() {
      return new GetInbounds_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public GetInboundsRequest getRequest() {
      return this.request;
    }

    public void setRequest(GetInboundsRequest request) {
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
          // Non-null values must be GetInboundsRequest instances or the cast throws
          // ClassCastException.
          setRequest((GetInboundsRequest)value);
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
      if (that instanceof GetInbounds_args)
        return this.equals((GetInbounds_args)that);
      return false;
    }

    public boolean equals(GetInbounds_args that) {
      if (that == null)
        return false;

      // Equal when both are unset, or both set and equal.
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
      return 0;
    }

    public int compareTo(GetInbounds_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetInbounds_args typedOther = (GetInbounds_args)other;

      // Unset sorts before set; set requests compare by their own compareTo.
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
            if (field.type == TType.STRUCT) {
              // A new request decodes the nested struct from the same protocol.
              this.request = new GetInboundsRequest();
              this.request.read(iprot);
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

      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null request produces a struct with only the STOP marker.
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
      StringBuilder sb = new StringBuilder("GetInbounds_args(");
      boolean first = true;

      // Prints the request, or null when unset.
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

    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    /**
     * Rebuilds the struct from the compact encoding, wrapping TException in IOException.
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
   * Reply holder for GetInbounds, with the GetInboundsResponse in field 0.
   */
  public static class GetInbounds_result implements TBase<GetInbounds_result, GetInbounds_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetInbounds_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

    /**
     * Null when the reply held no field 0; recv_GetInbounds reports that as MISSING_RESULT.
     */
    public GetInboundsResponse success; // optional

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
        // Only id 0 resolves.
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
      // OPTIONAL, so reading tolerates a missing value.
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.OPTIONAL, 
          new StructMetaData(TType.STRUCT, GetInboundsResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetInbounds_result.class, metaDataMap);
    }

    public GetInbounds_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetInbounds_result(GetInbounds_result other) {
      if (other.isSetSuccess()) {
        // Copies the response through its own copy constructor.
        this.success = new GetInboundsResponse(other.success);
      }
    }

    public GetInbounds_result deepCopy() {
      return new GetInbounds_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
    }

    public GetInboundsResponse getSuccess() {
      return this.success;
    }

    public void setSuccess(GetInboundsResponse success) {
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
          // Non-null values must be GetInboundsResponse instances.
          setSuccess((GetInboundsResponse)value);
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
      if (that instanceof GetInbounds_result)
        return this.equals((GetInbounds_result)that);
      return false;
    }

    public boolean equals(GetInbounds_result that) {
      if (that == null)
        return false;

      // Presence first, then the responses' equals.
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

    public int compareTo(GetInbounds_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetInbounds_result typedOther = (GetInbounds_result)other;

      // Unset sorts first, then the nested compareTo decides.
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
              // The nested response reads its own fields and STOP marker.
              this.success = new GetInboundsResponse();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Other ids are skipped whole.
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
      // Field 0 is written only for a non-null success.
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
      StringBuilder sb = new StringBuilder("GetInbounds_result(");
      boolean first = true;

      // An unset success prints as GetInbounds_result().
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
     * Java serialization writes the compact encoding and wraps TException in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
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

  /**
   * Argument wrapper for StartFareValidation, carrying the StartFareValidationRequest as field 1;
   * unlike the other requests shown, that type enforces its SearchId in its own read and write.
   */
  public static class StartFareValidation_args implements TBase<StartFareValidation_args, StartFareValidation_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("StartFareValidation_args");

    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Null means unset and passes this struct's validate, but a non-null request without SearchId
     * makes write fail inside the nested write.
     */
    public StartFareValidationRequest request; // required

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
        // Only id 1 resolves; other ids give null.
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
      // DEFAULT requirement here, even though the nested struct requires its own SearchId.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, StartFareValidationRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(StartFareValidation_args.class, metaDataMap);
    }

    public StartFareValidation_args() {
    }

    public StartFareValidation_args(
      StartFareValidationRequest request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public StartFareValidation_args(StartFareValidation_args other) {
      if (other.isSetRequest()) {
        // The copy constructor of StartFareValidationRequest shares its immutable strings, so the
        // copy is independent of other.
        this.request = new StartFareValidationRequest(other.request);
      }
    }

    public StartFareValidation_args deepCopy() {
      return new StartFareValidation_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public StartFareValidationRequest getRequest() {
      return this.request;
    }

    public void setRequest(StartFareValidationRequest request) {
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
          // Non-null values must be StartFareValidationRequest instances or the cast throws
          // ClassCastException.
          setRequest((StartFareValidationRequest)value);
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
      if (that instanceof StartFareValidation_args)
        return this.equals((StartFareValidation_args)that);
      return false;
    }

    public boolean equals(StartFareValidation_args that) {
      if (that == null)
        return false;

      // Equal when both are unset, or both set and equal field by field under the request's
      // equals.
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
      return 0;
    }

    public int compareTo(StartFareValidation_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      StartFareValidation_args typedOther = (StartFareValidation_args)other;

      // Unset sorts before set; set requests are ordered by SearchId, then the fare id, then the
      // transport id.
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
            if (field.type == TType.STRUCT) {
              // The nested read validates SearchId, so input lacking it throws TProtocolException
              // before this loop continues.
              this.request = new StartFareValidationRequest();
              this.request.read(iprot);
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

      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null request yields only the STOP marker; a set one must pass its own validate during
      // the nested write.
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
      StringBuilder sb = new StringBuilder("StartFareValidation_args(");
      boolean first = true;

      // Prints the request through its toString, which always shows SearchId.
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

    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    /**
     * Rebuilds the struct from the compact encoding; a nested request without SearchId ends in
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

  /**
   * Reply holder for StartFareValidation whose field 0 is a primitive boolean, so presence is kept
   * in a bit vector instead of by null.
   */
  public static class StartFareValidation_result implements TBase<StartFareValidation_result, StartFareValidation_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("StartFareValidation_result");

    /**
     * Wire type BOOL at id 0; read stores the value only when both match.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.BOOL, (short)0);

    /**
     * Defaults to false, so its value alone cannot show whether a reply arrived; isSetSuccess
     * answers that.
     */
    public boolean success; // optional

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

    // isset id assignments
    private static final int __SUCCESS_ISSET_ID = 0;
    /**
     * One bit per primitive field; bit 0 (__SUCCESS_ISSET_ID) records whether success holds a
     * received or assigned value.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.OPTIONAL, 
          new FieldValueMetaData(TType.BOOL)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(StartFareValidation_result.class, metaDataMap);
    }

    public StartFareValidation_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public StartFareValidation_result(StartFareValidation_result other) {
      // Clearing and then or-ing copies other's bits exactly, so presence and value both match the
      // source.
      __isset_bit_vector.clear();
      __isset_bit_vector.or(other.__isset_bit_vector);
      this.success = other.success;
    }

    public StartFareValidation_result deepCopy() {
      return new StartFareValidation_result(this);
    }

    @Override
    public void clear() {
      // Clears the presence bit and resets the value to false.
      setSuccessIsSet(false);
      this.success = false;
    }

    public boolean isSuccess() {
      return this.success;
    }

    public void setSuccess(boolean success) {
      // Storing a value always marks it present, so setSuccess(false) still counts as an answer.
      this.success = success;
      setSuccessIsSet(true);
    }

    public void unsetSuccess() {
      // Clears only the bit; the stored value stays but write, equals, compareTo and toString
      // ignore it.
      __isset_bit_vector.clear(__SUCCESS_ISSET_ID);
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
      return __isset_bit_vector.get(__SUCCESS_ISSET_ID);
    }

    public void setSuccessIsSet(boolean value) {
      __isset_bit_vector.set(__SUCCESS_ISSET_ID, value);
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
      case SUCCESS:
        if (value == null) {
          unsetSuccess();
        } else {
          // A non-null value must be a Boolean and is unboxed; null clears the presence bit.
          setSuccess((Boolean)value);
        }
        break;

      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
      case SUCCESS:
        // Returns the stored value boxed even when unset, which is then false or whatever an
        // earlier set left.
        return Boolean.valueOf(isSuccess());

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
      if (that instanceof StartFareValidation_result)
        return this.equals((StartFareValidation_result)that);
      return false;
    }

    public boolean equals(StartFareValidation_result that) {
      if (that == null)
        return false;

      // Presence is compared first. Example: an unset result and one set to false are unequal,
      // while two results set to false are equal.
      boolean this_present_success = true && this.isSetSuccess();
      boolean that_present_success = true && that.isSetSuccess();
      if (this_present_success || that_present_success) {
        if (!(this_present_success && that_present_success))
          return false;
        if (this.success != that.success)
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    public int compareTo(StartFareValidation_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      StartFareValidation_result typedOther = (StartFareValidation_result)other;

      // Unset sorts before set; when both are set false orders before true, so unset < false <
      // true.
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
            // The bit is set only after a BOOL field 0 is read; a mistyped field 0 is skipped,
            // leaving the bit clear and the client reporting MISSING_RESULT.
            if (field.type == TType.BOOL) {
              this.success = iprot.readBool();
              setSuccessIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Other ids are skipped whole.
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
      // Decided by the bit, not the value, so a set false is still written as field 0.
      if (isSetSuccess()) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        oprot.writeBool(this.success);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("StartFareValidation_result(");
      boolean first = true;

      // Prints the boolean only when set, e.g. StartFareValidation_result(success:false);
      // otherwise StartFareValidation_result().
      if (isSetSuccess()) {
        if (!first) sb.append(", ");
        sb.append("success:");
        sb.append(this.success);
        first = false;
      }
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      // check for required fields
    }

    /**
     * Java serialization writes the compact encoding, including field 0 only when the bit is set.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
        // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
        __isset_bit_vector = new BitSet(1);
        // With a fresh vector, success counts as set only if the stream carries field 0.
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

  }

  /**
   * Argument wrapper for GetFareValidationResult, carrying the GetFareValidationResultRequest as
   * field 1.
   */
  public static class GetFareValidationResult_args implements TBase<GetFareValidationResult_args, GetFareValidationResult_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetFareValidationResult_args");

    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Null means unset; validate does not object.
     */
    public GetFareValidationResultRequest request; // required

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
        // Only id 1 resolves.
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
      // DEFAULT requirement, with the nested request type recorded in the metadata.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, GetFareValidationResultRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetFareValidationResult_args.class, metaDataMap);
    }

    public GetFareValidationResult_args() {
    }

    public GetFareValidationResult_args(
      GetFareValidationResultRequest request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetFareValidationResult_args(GetFareValidationResult_args other) {
      if (other.isSetRequest()) {
        // Copies the nested request through its own copy constructor.
        this.request = new GetFareValidationResultRequest(other.request);
      }
    }

    public GetFareValidationResult_args deepCopy() {
      return new GetFareValidationResult_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public GetFareValidationResultRequest getRequest() {
      return this.request;
    }

    public void setRequest(GetFareValidationResultRequest request) {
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
          // Non-null values must be GetFareValidationResultRequest instances or the cast fails.
          setRequest((GetFareValidationResultRequest)value);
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
      if (that instanceof GetFareValidationResult_args)
        return this.equals((GetFareValidationResult_args)that);
      return false;
    }

    public boolean equals(GetFareValidationResult_args that) {
      if (that == null)
        return false;

      // Equal when both are unset, or both set and equal by the request's equals.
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
      return 0;
    }

    public int compareTo(GetFareValidationResult_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetFareValidationResult_args typedOther = (GetFareValidationResult_args)other;

      // Unset sorts before set; set requests compare by their own compareTo.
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
            if (field.type == TType.STRUCT) {
              // A new request decodes the nested struct from the same protocol.
              this.request = new GetFareValidationResultRequest();
              this.request.read(iprot);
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

      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null request leaves only the STOP marker in the struct.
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
      StringBuilder sb = new StringBuilder("GetFareValidationResult_args(");
      boolean first = true;

      // Prints the request even when null.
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

    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    /**
     * Rebuilds the struct from the compact encoding during Java deserialization.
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
   * Reply holder for GetFareValidationResult, with the GetFareValidationResultResponse in field 0.
   */
  public static class GetFareValidationResult_result implements TBase<GetFareValidationResult_result, GetFareValidationResult_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetFareValidationResult_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

    /**
     * Null when the reply lacked field 0, which recv_GetFareValidationResult reports as
     * MISSING_RESULT.
     */
    public GetFareValidationResultResponse success; // optional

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
        // Only id 0 resolves.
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
      // OPTIONAL, so a reply without a value still reads.
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.OPTIONAL, 
          new StructMetaData(TType.STRUCT, GetFareValidationResultResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetFareValidationResult_result.class, metaDataMap);
    }

    public GetFareValidationResult_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetFareValidationResult_result(GetFareValidationResult_result other) {
      if (other.isSetSuccess()) {
        // Copies the response through its own copy constructor.
        this.success = new GetFareValidationResultResponse(other.success);
      }
    }

    public GetFareValidationResult_result deepCopy() {
      return new GetFareValidationResult_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
    }

    public GetFareValidationResultResponse getSuccess() {
      return this.success;
    }

    public void setSuccess(GetFareValidationResultResponse success) {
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
          // Non-null values must be GetFareValidationResultResponse instances.
          setSuccess((GetFareValidationResultResponse)value);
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
      if (that instanceof GetFareValidationResult_result)
        return this.equals((GetFareValidationResult_result)that);
      return false;
    }

    public boolean equals(GetFareValidationResult_result that) {
      if (that == null)
        return false;

      // Presence first, then the responses' equals.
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

    public int compareTo(GetFareValidationResult_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      GetFareValidationResult_result typedOther = (GetFareValidationResult_result)other;

      // Unset sorts first, then the nested compareTo decides.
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
              // The nested response reads its own fields and STOP marker.
              this.success = new GetFareValidationResultResponse();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Other ids are skipped whole.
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
      // success is written only when non-null.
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
      StringBuilder sb = new StringBuilder("GetFareValidationResult_result(");
      boolean first = true;

      // An unset success prints as GetFareValidationResult_result().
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
     * Java serialization writes the compact encoding; TException becomes IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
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

  /**
   * Argument wrapper for SelectTransport, carrying the SelectTransportRequest as field 1.
   */
  public static class SelectTransport_args implements TBase<SelectTransport_args, SelectTransport_args._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("SelectTransport_args");

    private static final TField REQUEST_FIELD_DESC = new TField("request", TType.STRUCT, (short)1);

    /**
     * Null means unset; write then emits an empty struct.
     */
    public SelectTransportRequest request; // required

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
        // Only id 1 resolves; other ids give null.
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
      // DEFAULT requirement: neither read nor validate enforces the field.
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", TFieldRequirementType.DEFAULT, 
          new StructMetaData(TType.STRUCT, SelectTransportRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(SelectTransport_args.class, metaDataMap);
    }

    public SelectTransport_args() {
    }

    public SelectTransport_args(
      SelectTransportRequest request)
    {
      this();
      this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SelectTransport_args(SelectTransport_args other) {
      if (other.isSetRequest()) {
        // The nested request is copied through its own copy constructor.
        this.request = new SelectTransportRequest(other.request);
      }
    }

    public SelectTransport_args deepCopy() {
      return new SelectTransport_args(this);
    }

    @Override
    public void clear() {
      this.request = null;
    }

    public SelectTransportRequest getRequest() {
      return this.request;
    }

    public void setRequest(SelectTransportRequest request) {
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
          // Non-null values must be SelectTransportRequest instances or the cast throws
          // ClassCastException.
          setRequest((SelectTransportRequest)value);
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
      if (that instanceof SelectTransport_args)
        return this.equals((SelectTransport_args)that);
      return false;
    }

    public boolean equals(SelectTransport_args that) {
      if (that == null)
        return false;

      // Equal when both are unset, or both set and equal.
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
      return 0;
    }

    public int compareTo(SelectTransport_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      SelectTransport_args typedOther = (SelectTransport_args)other;

      // Unset sorts before set; set requests compare by their own compareTo.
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
            if (field.type == TType.STRUCT) {
              // A new request decodes the nested struct from the same protocol.
              this.request = new SelectTransportRequest();
              this.request.read(iprot);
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

      validate();
    }

    public void write(TProtocol oprot) throws TException {
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null request produces a struct with only the STOP marker.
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
      StringBuilder sb = new StringBuilder("SelectTransport_args(");
      boolean first = true;

      // Prints the request, or null when unset.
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

    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    /**
     * Rebuilds the struct from the compact encoding, wrapping TException in IOException.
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
   * Reply struct for SelectTransport, which returns nothing: it declares no fields, so it always
   * encodes as just a STOP marker and read skips whatever fields arrive.
   */
  public static class SelectTransport_result implements TBase<SelectTransport_result, SelectTransport_result._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("SelectTransport_result");

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      /**
       * No constants, so byName stays empty and every name lookup returns null.
       */
      ;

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
        // With no cases, every id maps to null.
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
        // Since findByThriftId always returns null, this always throws IllegalArgumentException.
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
      // The metadata map is empty but still registered, so lookups by this class find an empty
      // field list.
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(SelectTransport_result.class, metaDataMap);
    }

    public SelectTransport_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SelectTransport_result(SelectTransport_result other) {
    }

    public SelectTransport_result deepCopy() {
      return new SelectTransport_result(this);
    }

    @Override
    public void clear() {
    }

    public void setFieldValue(_Fields field, Object value) {
      // With no constants, null is the only value that can reach this switch, and it throws
      // NullPointerException.
      switch (field) {
      }
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
      }
      // Unreachable with a real constant; a null field fails at the switch before this line.
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
      // null is the only possible argument, so isSet always throws IllegalArgumentException here.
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
      if (that instanceof SelectTransport_result)
        return this.equals((SelectTransport_result)that);
      return false;
    }

    /**
     * Any two non-null instances are equal, since there are no fields to differ.
     */
    public boolean equals(SelectTransport_result that) {
      if (that == null)
        return false;

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    /**
     * Two instances of this class always compare as 0; other must not be null, since getClass is
     * called on it.
     */
    public int compareTo(SelectTransport_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      SelectTransport_result typedOther = (SelectTransport_result)other;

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
        // Every field is skipped until the STOP marker, whatever its id or type.
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      validate();
    }

    public void write(TProtocol oprot) throws TException {
      // Only the STOP marker is written, since there is nothing to encode.
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      // Always yields SelectTransport_result().
      StringBuilder sb = new StringBuilder("SelectTransport_result(");
      boolean first = true;

      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      // check for required fields
    }

    /**
     * Java serialization writes the empty compact encoding and wraps TException in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    /**
     * Reads the empty struct back, skipping any fields the stream happens to carry.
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
