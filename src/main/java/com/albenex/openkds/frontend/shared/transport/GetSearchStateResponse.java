/*
 * Carries the optional AsyncState of a search and converts it to and from a Thrift TProtocol,
 * where the enum travels as its i32 value. The only field is optional, so validate checks nothing,
 * and read and write accept both an empty reply and one with a state. Presence is the State
 * reference being non-null. Java serialization goes through the same read and write with
 * TCompactProtocol.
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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class GetSearchStateResponse implements TBase<GetSearchStateResponse, GetSearchStateResponse._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("GetSearchStateResponse");

  /**
   * The enum is sent as an I32 under id 1, so read expects that wire type and skips anything else.
   */
  private static final TField STATE_FIELD_DESC = new TField("State", TType.I32, (short)1);

  /**
   * Null means no state was given; write then emits an empty struct.
   */
  private AsyncState State; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    STATE((short)1, "State");

    /**
     * Built from each constant's wire name, so findByName("State") gives STATE, and any other name
     * gives null.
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
      // Only id 1 is known; other ids give null, and read skips them.
      switch(fieldId) {
        case 1: // STATE
          return STATE;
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
    // The enum metadata registered here names AsyncState as the field's value type, and OPTIONAL
    // matches the empty validate.
    tmpMap.put(_Fields.STATE, new FieldMetaData("State", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, AsyncState.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSearchStateResponse.class, metaDataMap);
  }

  /**
   * Leaves State unset, which is already a valid reply for both write and validate.
   */
  public GetSearchStateResponse() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetSearchStateResponse(GetSearchStateResponse other) {
    // Enum constants are shared single instances, so copying the reference suffices for a deep
    // copy.
    if (other.isSetState()) {
      this.State = other.State;
    }
  }

  public GetSearchStateResponse deepCopy() {
    return new GetSearchStateResponse(this);
  }

  @Override
  public void clear() {
    this.State = null;
  }

  /**
   * 
   * @see AsyncState
   */
  public AsyncState getState() {
    return this.State;
  }

  /**
   * 
   * @see AsyncState
   */
  public void setState(AsyncState State) {
    this.State = State;
  }

  public void unsetState() {
    this.State = null;
  }

  /** Returns true if field State is set (has been assigned a value) and false otherwise */
  public boolean isSetState() {
    return this.State != null;
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STATE:
      if (value == null) {
        unsetState();
      } else {
        // A non-AsyncState value throws ClassCastException at this cast, and null unsets the
        // field.
        setState((AsyncState)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STATE:
      return getState();

    }
    // Reached only if a _Fields constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejecting null up front gives IllegalArgumentException instead of the NullPointerException a
    // switch on a null enum would throw.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STATE:
      return isSetState();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetSearchStateResponse)
      return this.equals((GetSearchStateResponse)that);
    return false;
  }

  /**
   * Two replies without a state are equal, and one with and one without are unequal; otherwise the
   * enum constants are compared.
   */
  public boolean equals(GetSearchStateResponse that) {
    if (that == null)
      return false;

    boolean this_present_State = true && this.isSetState();
    boolean that_present_State = true && that.isSetState();
    if (this_present_State || that_present_State) {
      if (!(this_present_State && that_present_State))
        return false;
      if (!this.State.equals(that.State))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * An unset state sorts before a set one, and two set states are then compared by value.
   */
  public int compareTo(GetSearchStateResponse other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GetSearchStateResponse typedOther = (GetSearchStateResponse)other;

    lastComparison = Boolean.valueOf(isSetState()).compareTo(typedOther.isSetState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetState()) {
      lastComparison = TBaseHelper.compareTo(this.State, typedOther.State);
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
   * Reads until the STOP marker and skips unknown ids or a field 1 that is not I32. validate has
   * no checks, so a stream that holds only STOP yields a reply with no state.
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
      switch (field.id) {
        case 1: // STATE
          if (field.type == TType.I32) {
            // The int is mapped back to a constant through AsyncState.findByValue; if that lookup
            // gives null, the field simply reads as unset.
            this.State = AsyncState.findByValue(iprot.readI32());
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
    // Only a set state is written, as its getValue() int; with no state, the output is just the
    // struct's STOP marker.
    if (this.State != null) {
      if (isSetState()) {
        oprot.writeFieldBegin(STATE_FIELD_DESC);
        oprot.writeI32(this.State.getValue());
        oprot.writeFieldEnd();
      }
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints State only when set, so an empty reply shows as "GetSearchStateResponse()".
    StringBuilder sb = new StringBuilder("GetSearchStateResponse(");
    boolean first = true;

    if (isSetState()) {
      if (!first) sb.append(", ");
      sb.append("State:");
      if (this.State == null) {
        sb.append("null");
      } else {
        sb.append(this.State);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so validate never throws and read and write pass it for any content.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Since validate never throws, serialization failures here come only from the stream, wrapped in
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
   * There are no presence bits here, so read can run directly on the freshly allocated object.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
