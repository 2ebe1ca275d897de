/*
 * Holds one wait-status message of five Thrift fields and converts it to and from any Thrift
 * protocol stream. Finished is the only required field, and validate enforces it both after read
 * and before write. The two primitive fields, Finished and NextPoll, record their presence in a
 * bit vector. The three object fields, Response, NextUrl and ProcessInfoText, count as present
 * when non-null. Java serialization is routed through the Thrift compact protocol, so both paths
 * share the same field rules.
 */
package com.albenex.openkds.frontend.shared.talkative.webapp;

import com.albenex.openkds.frontend.shared.talkative.TalkativeStatus;

import java.util.BitSet;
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

/**
 * Implements TBase, so Thrift code can read, write, compare and copy it generically through the
 * _Fields enum and metaDataMap without knowing the concrete fields.
 */
public class TalkativeWaitMessage implements TBase<TalkativeWaitMessage, TalkativeWaitMessage._Fields>, java.io.Serializable, Cloneable {
  /**
   * The struct name passed to writeStructBegin when the message is written.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TalkativeWaitMessage");

  /**
   * Each descriptor pairs a wire name with a type and a field id; write emits these, while read
   * matches incoming ids 1 to 5 and checks the type itself in its switch.
   */
  private static final TField FINISHED_FIELD_DESC = new TField("Finished", TType.BOOL, (short)1);
  private static final TField RESPONSE_FIELD_DESC = new TField("Response", TType.STRUCT, (short)2);
  private static final TField NEXT_POLL_FIELD_DESC = new TField("NextPoll", TType.I32, (short)3);
  private static final TField NEXT_URL_FIELD_DESC = new TField("NextUrl", TType.STRING, (short)4);
  private static final TField PROCESS_INFO_TEXT_FIELD_DESC = new TField("ProcessInfoText", TType.STRING, (short)5);

  /**
   * Finished and NextPoll are primitives and cannot be null, so their presence lives in
   * __isset_bit_vector; the other three fields are unset exactly when null.
   */
  private boolean Finished;
  private TalkativeStatus Response;
  private int NextPoll;
  private String NextUrl;
  private String ProcessInfoText;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    FINISHED((short)1, "Finished"),
    RESPONSE((short)2, "Response"),
    NEXT_POLL((short)3, "NextPoll"),
    NEXT_URL((short)4, "NextUrl"),
    PROCESS_INFO_TEXT((short)5, "ProcessInfoText");

    /**
     * Filled once by the static block below, keyed by the wire names such as "NextPoll" rather
     * than the constant names such as NEXT_POLL; findByName reads it.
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
      // The cases mirror the ids on the TField descriptors above; an unknown id returns null
      // instead of throwing.
      switch(fieldId) {
        case 1: // FINISHED
          return FINISHED;
        case 2: // RESPONSE
          return RESPONSE;
        case 3: // NEXT_POLL
          return NEXT_POLL;
        case 4: // NEXT_URL
          return NEXT_URL;
        case 5: // PROCESS_INFO_TEXT
          return PROCESS_INFO_TEXT;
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
      // For example, fieldId 6 produces the message "Field 6 doesn't exist!".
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

    public String getFieldName() {
      return _fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  // isset id assignments
  private static final int __FINISHED_ISSET_ID = 0;
  /**
   * Bit 0 tracks Finished and bit 1 tracks NextPoll; these indexes must stay distinct or setting
   * one field would mark the other present.
   */
  private static final int __NEXTPOLL_ISSET_ID = 1;
  /**
   * Sized for the two tracked bits; a BitSet grows on demand, so the size is only an initial
   * capacity.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  /**
   * Maps each field to its name, requirement and wire type: FINISHED is REQUIRED and the other
   * four are OPTIONAL.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FINISHED, new FieldMetaData("Finished", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.RESPONSE, new FieldMetaData("Response", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRUCT, "TalkativeStatus")));
    tmpMap.put(_Fields.NEXT_POLL, new FieldMetaData("NextPoll", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.NEXT_URL, new FieldMetaData("NextUrl", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PROCESS_INFO_TEXT, new FieldMetaData("ProcessInfoText", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    // Wrapped as unmodifiable, so callers can read the map but not change it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class, so FieldMetaData can look it up by class at run time.
    FieldMetaData.addStructMetaDataMap(TalkativeWaitMessage.class, metaDataMap);
  }

  /**
   * Leaves every field unset, so validate, and with it write, throws until Finished is set.
   */
  public TalkativeWaitMessage() {
  }

  /**
   * Takes only the required field and marks it set, so the result already passes validate.
   */
  public TalkativeWaitMessage(
    boolean Finished)
  {
    this();
    this.Finished = Finished;
    setFinishedIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TalkativeWaitMessage(TalkativeWaitMessage other) {
    // Clearing and then or-ing copies the other message's presence bits exactly, so both primitive
    // fields keep the same set or unset state.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.Finished = other.Finished;
    if (other.isSetResponse()) {
      // Builds a new TalkativeStatus from the other's value instead of sharing the reference.
      this.Response = new TalkativeStatus(other.Response);
    }
    // Copied whether or not it is set; the presence bit copied above decides whether the value
    // counts.
    this.NextPoll = other.NextPoll;
    if (other.isSetNextUrl()) {
      // Strings are immutable, so sharing the reference is enough for a copy.
      this.NextUrl = other.NextUrl;
    }
    if (other.isSetProcessInfoText()) {
      this.ProcessInfoText = other.ProcessInfoText;
    }
  }

  public TalkativeWaitMessage deepCopy() {
    return new TalkativeWaitMessage(this);
  }

  @Override
  public void clear() {
    // Resets both presence bits and all values; after clear, validate fails until Finished is
    // assigned again.
    setFinishedIsSet(false);
    this.Finished = false;
    this.Response = null;
    setNextPollIsSet(false);
    this.NextPoll = 0;
    this.NextUrl = null;
    this.ProcessInfoText = null;
  }

  public boolean isFinished() {
    return this.Finished;
  }

  public void setFinished(boolean Finished) {
    this.Finished = Finished;
    setFinishedIsSet(true);
  }

  public void unsetFinished() {
    // Clears only the presence bit; the old value stays in the field and isFinished still returns
    // it, but validate now fails.
    __isset_bit_vector.clear(__FINISHED_ISSET_ID);
  }

  /** Returns true if field Finished is set (has been assigned a value) and false otherwise */
  public boolean isSetFinished() {
    return __isset_bit_vector.get(__FINISHED_ISSET_ID);
  }

  public void setFinishedIsSet(boolean value) {
    // Calling this with true marks the current value as present without changing it; for a new
    // message that value is the default false.
    __isset_bit_vector.set(__FINISHED_ISSET_ID, value);
  }

  public TalkativeStatus getResponse() {
    return this.Response;
  }

  public void setResponse(TalkativeStatus Response) {
    // Passing null has the same effect as unsetResponse, because presence is a null check.
    this.Response = Response;
  }

  public void unsetResponse() {
    this.Response = null;
  }

  /** Returns true if field Response is set (has been assigned a value) and false otherwise */
  public boolean isSetResponse() {
    return this.Response != null;
  }

  public void setResponseIsSet(boolean value) {
    // True has no effect here; only assigning a non-null value makes Response present.
    if (!value) {
      this.Response = null;
    }
  }

  public int getNextPoll() {
    return this.NextPoll;
  }

  public void setNextPoll(int NextPoll) {
    // The bit is set even for 0, so a NextPoll of 0 is still written and still counts in equals.
    this.NextPoll = NextPoll;
    setNextPollIsSet(true);
  }

  public void unsetNextPoll() {
    // Like unsetFinished, this keeps the stored number, so getNextPoll can return a non-zero value
    // while the field is unset.
    __isset_bit_vector.clear(__NEXTPOLL_ISSET_ID);
  }

  /** Returns true if field NextPoll is set (has been assigned a value) and false otherwise */
  public boolean isSetNextPoll() {
    return __isset_bit_vector.get(__NEXTPOLL_ISSET_ID);
  }

  public void setNextPollIsSet(boolean value) {
    __isset_bit_vector.set(__NEXTPOLL_ISSET_ID, value);
  }

  public String getNextUrl() {
    return this.NextUrl;
  }

  public void setNextUrl(String NextUrl) {
    // A null argument leaves the field unset, the same as unsetNextUrl.
    this.NextUrl = NextUrl;
  }

  public void unsetNextUrl() {
    this.NextUrl = null;
  }

  /** Returns true if field NextUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetNextUrl() {
    return this.NextUrl != null;
  }

  public void setNextUrlIsSet(boolean value) {
    // Same rule as setResponseIsSet: false clears the value and true changes nothing.
    if (!value) {
      this.NextUrl = null;
    }
  }

  public String getProcessInfoText() {
    return this.ProcessInfoText;
  }

  public void setProcessInfoText(String ProcessInfoText) {
    this.ProcessInfoText = ProcessInfoText;
  }

  public void unsetProcessInfoText() {
    this.ProcessInfoText = null;
  }

  /** Returns true if field ProcessInfoText is set (has been assigned a value) and false otherwise */
  public boolean isSetProcessInfoText() {
    return this.ProcessInfoText != null;
  }

  public void setProcessInfoTextIsSet(boolean value) {
    if (!value) {
      this.ProcessInfoText = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the field's type, so a wrong
   * type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FINISHED:
      if (value == null) {
        unsetFinished();
      } else {
        // The Boolean is unboxed here; setFinished then marks the field present.
        setFinished((Boolean)value);
      }
      break;

    case RESPONSE:
      if (value == null) {
        unsetResponse();
      } else {
        setResponse((TalkativeStatus)value);
      }
      break;

    case NEXT_POLL:
      if (value == null) {
        unsetNextPoll();
      } else {
        setNextPoll((Integer)value);
      }
      break;

    case NEXT_URL:
      if (value == null) {
        unsetNextUrl();
      } else {
        setNextUrl((String)value);
      }
      break;

    case PROCESS_INFO_TEXT:
      if (value == null) {
        unsetProcessInfoText();
      } else {
        setProcessInfoText((String)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed and are never null, even when unset; call isSet to tell an
   * unset field from its default.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FINISHED:
      return Boolean.valueOf(isFinished());

    case RESPONSE:
      return getResponse();

    case NEXT_POLL:
      return Integer.valueOf(getNextPoll());

    case NEXT_URL:
      return getNextUrl();

    case PROCESS_INFO_TEXT:
      return getProcessInfoText();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checked explicitly, so a null field gives IllegalArgumentException instead of the
    // NullPointerException the enum switch would throw.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FINISHED:
      return isSetFinished();
    case RESPONSE:
      return isSetResponse();
    case NEXT_POLL:
      return isSetNextPoll();
    case NEXT_URL:
      return isSetNextUrl();
    case PROCESS_INFO_TEXT:
      return isSetProcessInfoText();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any other type, including a subclass-free foreign object, compares unequal.
    if (that instanceof TalkativeWaitMessage)
      return this.equals((TalkativeWaitMessage)that);
    return false;
  }

  public boolean equals(TalkativeWaitMessage that) {
    if (that == null)
      return false;

    // Both presence flags are fixed to true because the field is required, so the Finished values
    // are compared even when neither message has set it.
    boolean this_present_Finished = true;
    boolean that_present_Finished = true;
    if (this_present_Finished || that_present_Finished) {
      if (!(this_present_Finished && that_present_Finished))
        return false;
      if (this.Finished != that.Finished)
        return false;
    }

    // An optional field must be present in both messages or absent in both; for example, a
    // NextPoll that is unset in one message and set to 0 in the other makes them unequal.
    boolean this_present_Response = true && this.isSetResponse();
    boolean that_present_Response = true && that.isSetResponse();
    if (this_present_Response || that_present_Response) {
      if (!(this_present_Response && that_present_Response))
        return false;
      if (!this.Response.equals(that.Response))
        return false;
    }

    boolean this_present_NextPoll = true && this.isSetNextPoll();
    boolean that_present_NextPoll = true && that.isSetNextPoll();
    if (this_present_NextPoll || that_present_NextPoll) {
      if (!(this_present_NextPoll && that_present_NextPoll))
        return false;
      if (this.NextPoll != that.NextPoll)
        return false;
    }

    boolean this_present_NextUrl = true && this.isSetNextUrl();
    boolean that_present_NextUrl = true && that.isSetNextUrl();
    if (this_present_NextUrl || that_present_NextUrl) {
      if (!(this_present_NextUrl && that_present_NextUrl))
        return false;
      if (!this.NextUrl.equals(that.NextUrl))
        return false;
    }

    boolean this_present_ProcessInfoText = true && this.isSetProcessInfoText();
    boolean that_present_ProcessInfoText = true && that.isSetProcessInfoText();
    if (this_present_ProcessInfoText || that_present_ProcessInfoText) {
      if (!(this_present_ProcessInfoText && that_present_ProcessInfoText))
        return false;
      if (!this.ProcessInfoText.equals(that.ProcessInfoText))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by field id; for each field it compares presence first, with unset before set, and then
   * the values, and the first difference decides the result.
   */
  public int compareTo(TalkativeWaitMessage other) {
    // Different classes are ordered by class name, so the field comparison below only ever sees
    // two TalkativeWaitMessage objects.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TalkativeWaitMessage typedOther = (TalkativeWaitMessage)other;

    // Boolean ordering puts false first, so a message with Finished unset sorts before one with
    // Finished set, whatever their values.
    lastComparison = Boolean.valueOf(isSetFinished()).compareTo(typedOther.isSetFinished());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFinished()) {
      lastComparison = TBaseHelper.compareTo(this.Finished, typedOther.Finished);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResponse()).compareTo(typedOther.isSetResponse());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResponse()) {
      lastComparison = TBaseHelper.compareTo(this.Response, typedOther.Response);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNextPoll()).compareTo(typedOther.isSetNextPoll());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNextPoll()) {
      lastComparison = TBaseHelper.compareTo(this.NextPoll, typedOther.NextPoll);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNextUrl()).compareTo(typedOther.isSetNextUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNextUrl()) {
      lastComparison = TBaseHelper.compareTo(this.NextUrl, typedOther.NextUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProcessInfoText()).compareTo(typedOther.isSetProcessInfoText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProcessInfoText()) {
      lastComparison = TBaseHelper.compareTo(this.ProcessInfoText, typedOther.ProcessInfoText);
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
   * Reads fields until the STOP marker, storing each one whose id and wire type match and marking
   * it set. A wrong type or an unknown id is skipped, so extra fields in the input do not stop the
   * read. The object is not cleared first, so a field missing from the input keeps whatever value
   * it held before.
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
        case 1: // FINISHED
          if (field.type == TType.BOOL) {
            this.Finished = iprot.readBool();
            setFinishedIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // RESPONSE
          if (field.type == TType.STRUCT) {
            // A fresh TalkativeStatus is created for each read, so no earlier Response contents
            // mix into the new one.
            this.Response = new TalkativeStatus();
            this.Response.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // NEXT_POLL
          if (field.type == TType.I32) {
            this.NextPoll = iprot.readI32();
            setNextPollIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // NEXT_URL
          if (field.type == TType.STRING) {
            this.NextUrl = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // PROCESS_INFO_TEXT
          if (field.type == TType.STRING) {
            this.ProcessInfoText = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // An id that is not 1 to 5 has its value consumed and dropped, which keeps the stream
          // positioned at the next field.
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after all fields are read, so input without field 1 throws TProtocolException even
    // though the other fields were filled in.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Checked before any bytes are written, so an unset Finished fails without leaving a partial
    // struct in the output.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Finished is written unconditionally as field 1, because validate has just confirmed it is
    // set.
    oprot.writeFieldBegin(FINISHED_FIELD_DESC);
    oprot.writeBool(this.Finished);
    oprot.writeFieldEnd();
    if (this.Response != null) {
      if (isSetResponse()) {
        oprot.writeFieldBegin(RESPONSE_FIELD_DESC);
        this.Response.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    // NextPoll is gated on its presence bit, not its value, so a set 0 is written and an unset 7
    // is not.
    if (isSetNextPoll()) {
      oprot.writeFieldBegin(NEXT_POLL_FIELD_DESC);
      oprot.writeI32(this.NextPoll);
      oprot.writeFieldEnd();
    }
    if (this.NextUrl != null) {
      if (isSetNextUrl()) {
        oprot.writeFieldBegin(NEXT_URL_FIELD_DESC);
        oprot.writeString(this.NextUrl);
        oprot.writeFieldEnd();
      }
    }
    if (this.ProcessInfoText != null) {
      if (isSetProcessInfoText()) {
        oprot.writeFieldBegin(PROCESS_INFO_TEXT_FIELD_DESC);
        oprot.writeString(this.ProcessInfoText);
        oprot.writeFieldEnd();
      }
    }
    // The stop marker ends the field list; read's loop depends on it to terminate.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Finished is always printed, and the other fields only when set; for example:
    // TalkativeWaitMessage(Finished:true, NextPoll:5).
    StringBuilder sb = new StringBuilder("TalkativeWaitMessage(");
    boolean first = true;

    sb.append("Finished:");
    sb.append(this.Finished);
    // Finished always comes first, so every later field is preceded by a comma.
    first = false;
    if (isSetResponse()) {
      if (!first) sb.append(", ");
      sb.append("Response:");
      if (this.Response == null) {
        sb.append("null");
      } else {
        sb.append(this.Response);
      }
      first = false;
    }
    if (isSetNextPoll()) {
      if (!first) sb.append(", ");
      sb.append("NextPoll:");
      sb.append(this.NextPoll);
      first = false;
    }
    if (isSetNextUrl()) {
      if (!first) sb.append(", ");
      sb.append("NextUrl:");
      if (this.NextUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.NextUrl);
      }
      first = false;
    }
    if (isSetProcessInfoText()) {
      if (!first) sb.append(", ");
      sb.append("ProcessInfoText:");
      if (this.ProcessInfoText == null) {
        sb.append("null");
      } else {
        sb.append(this.ProcessInfoText);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only Finished is checked; the optional fields may all be absent.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetFinished()) {
      throw new TProtocolException("Required field 'Finished' is unset! Struct:" + toString());
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding, so it calls validate and fails when
   * Finished is unset. A TException is wrapped in the IOException that the serialization API
   * requires.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // java serialization doesn't run field initializers, so the bit vector must be created here
      __isset_bit_vector = new BitSet(1);
      // Goes through read, so the validate check also applies to deserialized objects.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
