/*
 * Thrift struct describing one segment's fare details through four optional fields: an int segment
 * index, a TransportClass cabin class, a cabin class name string and a FareType. The three
 * reference fields count as set when non-null, while the primitive index keeps its presence in bit
 * 0 of a BitSet that setters, read and the copy constructor must keep in step with the value. read
 * decodes fields by id from a TProtocol, skipping unknown or mistyped ones, and write encodes only
 * set fields in id order; equals, compareTo and toString all consult the same presence checks.
 * Java serialization runs through write and read using the compact protocol.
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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class FareInfoSegment implements TBase<FareInfoSegment, FareInfoSegment._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("FareInfoSegment");

  /**
   * Ids 1 to 4 and their wire types must match the cases in read and the _Fields constants; both
   * enums travel as I32 values.
   */
  private static final TField SEGMENT_INDEX_FIELD_DESC = new TField("SegmentIndex", TType.I32, (short)1);
  private static final TField CABIN_CLASS_FIELD_DESC = new TField("CabinClass", TType.I32, (short)2);
  private static final TField CABIN_CLASS_NAME_FIELD_DESC = new TField("CabinClassName", TType.STRING, (short)3);
  private static final TField FARE_TYPE_FIELD_DESC = new TField("FareType", TType.I32, (short)4);

  /**
   * A primitive cannot be null, so its presence lives in __isset_bit_vector; the value alone does
   * not say whether it was set.
   */
  private int SegmentIndex; // optional
  private TransportClass CabinClass; // optional
  private String CabinClassName; // optional
  private FareType fareType; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs a Thrift id with the wire name used by findByName, e.g.
     * findByName("FareType") gives FARE_TYPE even though the Java field is fareType.
     */
    SEGMENT_INDEX((short)1, "SegmentIndex"),
    CABIN_CLASS((short)2, "CabinClass"),
    CABIN_CLASS_NAME((short)3, "CabinClassName"),
    FARE_TYPE((short)4, "FareType");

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
      // Maps wire ids 1 to 4 to constants; any other id, such as 5, yields null so callers can
      // treat it as unknown.
      switch(fieldId) {
        case 1: // SEGMENT_INDEX
          return SEGMENT_INDEX;
        case 2: // CABIN_CLASS
          return CABIN_CLASS;
        case 3: // CABIN_CLASS_NAME
          return CABIN_CLASS_NAME;
        case 4: // FARE_TYPE
          return FARE_TYPE;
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
  private static final int __SEGMENTINDEX_ISSET_ID = 0;
  /**
   * Bit __SEGMENTINDEX_ISSET_ID (0) records whether SegmentIndex was set; it is the only bit this
   * struct uses.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Registers each field as optional with its wire type, with the enum fields naming their enum
    // class, for Thrift's generic metadata lookups.
    tmpMap.put(_Fields.SEGMENT_INDEX, new FieldMetaData("SegmentIndex", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CABIN_CLASS, new FieldMetaData("CabinClass", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, TransportClass.class)));
    tmpMap.put(_Fields.CABIN_CLASS_NAME, new FieldMetaData("CabinClassName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FARE_TYPE, new FieldMetaData("FareType", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, FareType.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Publishes the read-only map in Thrift's global registry, keyed by this class.
    FieldMetaData.addStructMetaDataMap(FareInfoSegment.class, metaDataMap);
  }

  public FareInfoSegment() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FareInfoSegment(FareInfoSegment other) {
    // The presence bits are copied by clearing and then OR-ing in the source's bits, giving an
    // exact copy of its flags.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Copied unconditionally; the copied bit decides whether it counts as set.
    this.SegmentIndex = other.SegmentIndex;
    if (other.isSetCabinClass()) {
      // Enum and String values are immutable, so sharing the references gives an independent copy.
      this.CabinClass = other.CabinClass;
    }
    if (other.isSetCabinClassName()) {
      this.CabinClassName = other.CabinClassName;
    }
    if (other.isSetFareType()) {
      this.fareType = other.fareType;
    }
  }

  public FareInfoSegment deepCopy() {
    return new FareInfoSegment(this);
  }

  @Override
  public void clear() {
    // Clears the flag and also zeroes the value, unlike unsetSegmentIndex, which leaves the old
    // number in place.
    setSegmentIndexIsSet(false);
    this.SegmentIndex = 0;
    this.CabinClass = null;
    this.CabinClassName = null;
    this.fareType = null;
  }

  public int getSegmentIndex() {
    return this.SegmentIndex;
  }

  public void setSegmentIndex(int SegmentIndex) {
    this.SegmentIndex = SegmentIndex;
    // The flag must be set here, or write, equals and isSet would ignore the new value.
    setSegmentIndexIsSet(true);
  }

  public void unsetSegmentIndex() {
    // Only the flag is cleared: after setSegmentIndex(3) then unsetSegmentIndex(),
    // getSegmentIndex() still returns 3 but isSetSegmentIndex() is false and write omits the
    // field.
    __isset_bit_vector.clear(__SEGMENTINDEX_ISSET_ID);
  }

  /** Returns true if field SegmentIndex is set (has been assigned a value) and false otherwise */
  public boolean isSetSegmentIndex() {
    return __isset_bit_vector.get(__SEGMENTINDEX_ISSET_ID);
  }

  public void setSegmentIndexIsSet(boolean value) {
    // Sets or clears bit 0 directly without touching the value; read and clear use it to keep the
    // flag in step.
    __isset_bit_vector.set(__SEGMENTINDEX_ISSET_ID, value);
  }

  /**
   * 
   * @see TransportClass
   */
  public TransportClass getCabinClass() {
    return this.CabinClass;
  }

  /**
   * 
   * @see TransportClass
   */
  public void setCabinClass(TransportClass CabinClass) {
    this.CabinClass = CabinClass;
  }

  public void unsetCabinClass() {
    this.CabinClass = null;
  }

  /** Returns true if field CabinClass is set (has been assigned a value) and false otherwise */
  public boolean isSetCabinClass() {
    // Null means unset; reference fields have no separate flag, so setCabinClass(null) unsets it
    // too.
    return this.CabinClass != null;
  }

  public String getCabinClassName() {
    return this.CabinClassName;
  }

  public void setCabinClassName(String CabinClassName) {
    this.CabinClassName = CabinClassName;
  }

  public void unsetCabinClassName() {
    this.CabinClassName = null;
  }

  /** Returns true if field CabinClassName is set (has been assigned a value) and false otherwise */
  public boolean isSetCabinClassName() {
    return this.CabinClassName != null;
  }

  /**
   * 
   * @see FareType
   */
  public FareType getFareType() {
    return this.fareType;
  }

  /**
   * 
   * @see FareType
   */
  public void setFareType(FareType fareType) {
    this.fareType = fareType;
  }

  public void unsetFareType() {
    this.fareType = null;
  }

  /** Returns true if field FareType is set (has been assigned a value) and false otherwise */
  public boolean isSetFareType() {
    return this.fareType != null;
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SEGMENT_INDEX:
      // Null unsets; otherwise the value must be an Integer, which is unboxed and marks the field
      // set, and any other type fails the cast with ClassCastException.
      if (value == null) {
        unsetSegmentIndex();
      } else {
        setSegmentIndex((Integer)value);
      }
      break;

    case CABIN_CLASS:
      if (value == null) {
        unsetCabinClass();
      } else {
        setCabinClass((TransportClass)value);
      }
      break;

    case CABIN_CLASS_NAME:
      if (value == null) {
        unsetCabinClassName();
      } else {
        setCabinClassName((String)value);
      }
      break;

    case FARE_TYPE:
      if (value == null) {
        unsetFareType();
      } else {
        setFareType((FareType)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEGMENT_INDEX:
      // Boxes the current value even when the field is unset, so this returns 0 or a leftover
      // number rather than null; check isSet first.
      return Integer.valueOf(getSegmentIndex());

    case CABIN_CLASS:
      return getCabinClass();

    case CABIN_CLASS_NAME:
      return getCabinClassName();

    case FARE_TYPE:
      return getFareType();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected first because switching on a null enum would throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEGMENT_INDEX:
      return isSetSegmentIndex();
    case CABIN_CLASS:
      return isSetCabinClass();
    case CABIN_CLASS_NAME:
      return isSetCabinClassName();
    case FARE_TYPE:
      return isSetFareType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FareInfoSegment)
      return this.equals((FareInfoSegment)that);
    return false;
  }

  public boolean equals(FareInfoSegment that) {
    if (that == null)
      return false;

    boolean this_present_SegmentIndex = true && this.isSetSegmentIndex();
    boolean that_present_SegmentIndex = true && that.isSetSegmentIndex();
    // The same rule holds for each field: both unset matches, exactly one set fails, both set
    // compares the values. An unset index is ignored whatever number it holds.
    if (this_present_SegmentIndex || that_present_SegmentIndex) {
      if (!(this_present_SegmentIndex && that_present_SegmentIndex))
        return false;
      if (this.SegmentIndex != that.SegmentIndex)
        return false;
    }

    boolean this_present_CabinClass = true && this.isSetCabinClass();
    boolean that_present_CabinClass = true && that.isSetCabinClass();
    if (this_present_CabinClass || that_present_CabinClass) {
      if (!(this_present_CabinClass && that_present_CabinClass))
        return false;
      if (!this.CabinClass.equals(that.CabinClass))
        return false;
    }

    boolean this_present_CabinClassName = true && this.isSetCabinClassName();
    boolean that_present_CabinClassName = true && that.isSetCabinClassName();
    if (this_present_CabinClassName || that_present_CabinClassName) {
      if (!(this_present_CabinClassName && that_present_CabinClassName))
        return false;
      if (!this.CabinClassName.equals(that.CabinClassName))
        return false;
    }

    boolean this_present_fareType = true && this.isSetFareType();
    boolean that_present_fareType = true && that.isSetFareType();
    if (this_present_fareType || that_present_fareType) {
      if (!(this_present_fareType && that_present_fareType))
        return false;
      if (!this.fareType.equals(that.fareType))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Constant hash, which stays consistent with equals for every field combination.
    return 0;
  }

  public int compareTo(FareInfoSegment other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    FareInfoSegment typedOther = (FareInfoSegment)other;

    // Fields are compared in id order, presence before value: an unset field sorts before a set
    // one because Boolean false precedes true, and the first difference decides.
    lastComparison = Boolean.valueOf(isSetSegmentIndex()).compareTo(typedOther.isSetSegmentIndex());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSegmentIndex()) {
      lastComparison = TBaseHelper.compareTo(this.SegmentIndex, typedOther.SegmentIndex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCabinClass()).compareTo(typedOther.isSetCabinClass());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCabinClass()) {
      // Both sides are set here, so no null reaches TBaseHelper's comparison.
      lastComparison = TBaseHelper.compareTo(this.CabinClass, typedOther.CabinClass);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCabinClassName()).compareTo(typedOther.isSetCabinClassName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCabinClassName()) {
      lastComparison = TBaseHelper.compareTo(this.CabinClassName, typedOther.CabinClassName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFareType()).compareTo(typedOther.isSetFareType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFareType()) {
      lastComparison = TBaseHelper.compareTo(this.fareType, typedOther.fareType);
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
      // Fields may arrive in any order; each case accepts only its declared wire type and
      // otherwise skips, leaving the old value.
      switch (field.id) {
        case 1: // SEGMENT_INDEX
          if (field.type == TType.I32) {
            this.SegmentIndex = iprot.readI32();
            // Reading the raw int bypasses setSegmentIndex, so the flag must be set explicitly
            // here.
            setSegmentIndexIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // CABIN_CLASS
          if (field.type == TType.I32) {
            // The int is mapped through TransportClass.findByValue, and a null result leaves
            // CabinClass unset.
            this.CabinClass = TransportClass.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // CABIN_CLASS_NAME
          if (field.type == TType.STRING) {
            this.CabinClassName = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // FARE_TYPE
          if (field.type == TType.I32) {
            // As with CabinClass, a null result from FareType.findByValue leaves the field unset.
            this.fareType = FareType.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped by wire type so data from a sender with more fields still
          // decodes.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Fields absent from the input keep whatever the object held before read; validate then runs
    // on the result.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // The index is written only when flagged, so an unset 0 never reaches the wire.
    if (isSetSegmentIndex()) {
      oprot.writeFieldBegin(SEGMENT_INDEX_FIELD_DESC);
      oprot.writeI32(this.SegmentIndex);
      oprot.writeFieldEnd();
    }
    if (this.CabinClass != null) {
      if (isSetCabinClass()) {
        oprot.writeFieldBegin(CABIN_CLASS_FIELD_DESC);
        // Enums are written as their Thrift integer value from getValue, matching the I32 that
        // read expects in case 2.
        oprot.writeI32(this.CabinClass.getValue());
        oprot.writeFieldEnd();
      }
    }
    if (this.CabinClassName != null) {
      if (isSetCabinClassName()) {
        oprot.writeFieldBegin(CABIN_CLASS_NAME_FIELD_DESC);
        oprot.writeString(this.CabinClassName);
        oprot.writeFieldEnd();
      }
    }
    if (this.fareType != null) {
      if (isSetFareType()) {
        oprot.writeFieldBegin(FARE_TYPE_FIELD_DESC);
        oprot.writeI32(this.fareType.getValue());
        oprot.writeFieldEnd();
      }
    }
    // STOP ends the field list that read loops over.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("FareInfoSegment(");
    // first tracks whether a separator is needed; with only CabinClassName set to "Y", the output
    // is FareInfoSegment(CabinClassName:Y).
    boolean first = true;

    if (isSetSegmentIndex()) {
      if (!first) sb.append(", ");
      sb.append("SegmentIndex:");
      sb.append(this.SegmentIndex);
      first = false;
    }
    if (isSetCabinClass()) {
      if (!first) sb.append(", ");
      sb.append("CabinClass:");
      if (this.CabinClass == null) {
        sb.append("null");
      } else {
        sb.append(this.CabinClass);
      }
      first = false;
    }
    if (isSetCabinClassName()) {
      if (!first) sb.append(", ");
      sb.append("CabinClassName:");
      if (this.CabinClassName == null) {
        sb.append("null");
      } else {
        sb.append(this.CabinClassName);
      }
      first = false;
    }
    if (isSetFareType()) {
      if (!first) sb.append(", ");
      sb.append("FareType:");
      if (this.fareType == null) {
        sb.append("null");
      } else {
        sb.append(this.fareType);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * All four fields are optional, so nothing is checked; read and write both call it.
   */
  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization delegates to the Thrift compact encoding; a TException is wrapped as
      // IOException for the stream API.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The bit vector must exist before read, since case 1 sets its bit; left null, that call
      // would throw NullPointerException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
