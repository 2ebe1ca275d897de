/*
 * Holds four optional values (Skip, Take, SortBy, FilterBy) as an Apache Thrift struct that can be
 * copied, compared, and written to or read from any TProtocol. Skip and Take are primitive ints,
 * so whether they are present is tracked in a two-bit BitSet. SortBy and FilterBy count as present
 * whenever they are non-null. The read and write methods walk the fields by Thrift ids 1 to 4, and
 * write emits only the fields that are present. Java serialization reuses read and write over the
 * compact protocol, while the _Fields enum and metaDataMap let generic Thrift code look fields up
 * by id or name.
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class SearchMode implements TBase<SearchMode, SearchMode._Fields>, Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin; read does not check it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SearchMode");

  /**
   * Each descriptor pairs a field name with its wire type and id. The ids here must agree with
   * findByThriftId and with the case labels in read, so renumbering a field means changing all
   * three places.
   */
  private static final TField SKIP_FIELD_DESC = new TField("Skip", TType.I32, (short)1);
  private static final TField TAKE_FIELD_DESC = new TField("Take", TType.I32, (short)2);
  private static final TField SORT_BY_FIELD_DESC = new TField("SortBy", TType.I32, (short)3);
  private static final TField FILTER_BY_FIELD_DESC = new TField("FilterBy", TType.STRUCT, (short)4);

  /**
   * Skip and Take start at 0. Only the isset bits tell an unset 0 apart from an explicitly set 0.
   */
  private int Skip; // optional
  private int Take; // optional
  /**
   * For these two fields, null is the unset state; no bit is used.
   */
  private SortOrder SortBy; // optional
  private FilterMode FilterBy; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SKIP((short)1, "Skip"),
    TAKE((short)2, "Take"),
    SORT_BY((short)3, "SortBy"),
    FILTER_BY((short)4, "FilterBy");

    /**
     * Filled once by the static block below from each constant's field name. The lookup is an
     * exact, case-sensitive match, so "skip" finds nothing while "Skip" finds SKIP.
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
      // Maps a wire id to its constant. Any id outside 1 to 4, such as 0 or 5, yields null instead
      // of an exception.
      switch(fieldId) {
        case 1: // SKIP
          return SKIP;
        case 2: // TAKE
          return TAKE;
        case 3: // SORT_BY
          return SORT_BY;
        case 4: // FILTER_BY
          return FILTER_BY;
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
      // The same lookup, but a missing id becomes an IllegalArgumentException naming the id, for
      // callers that treat an unknown id as an error.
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
  private static final int __SKIP_ISSET_ID = 0;
  /**
   * Bit indexes into __isset_bit_vector: Skip uses bit 0 and Take uses bit 1.
   */
  private static final int __TAKE_ISSET_ID = 1;
  /**
   * Sized for the two primitive fields. readObject replaces it because Java deserialization of
   * this class does not run field initializers.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  /**
   * Per-field requirement and type info, made unmodifiable. It is also registered with
   * FieldMetaData under this class, so reflective Thrift code can find it by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SKIP, new FieldMetaData("Skip", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TAKE, new FieldMetaData("Take", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SORT_BY, new FieldMetaData("SortBy", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, SortOrder.class)));
    tmpMap.put(_Fields.FILTER_BY, new FieldMetaData("FilterBy", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, FilterMode.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SearchMode.class, metaDataMap);
  }

  public SearchMode() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SearchMode(SearchMode other) {
    // Clearing and then OR-ing copies the other object's isset bits exactly. The ints are copied
    // whether or not they are set. The SortBy enum constant is shared, while FilterBy gets its own
    // copy through the FilterMode copy constructor, so later changes to one object's FilterBy do
    // not reach the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.Skip = other.Skip;
    this.Take = other.Take;
    if (other.isSetSortBy()) {
      this.SortBy = other.SortBy;
    }
    if (other.isSetFilterBy()) {
      this.FilterBy = new FilterMode(other.FilterBy);
    }
  }

  public SearchMode deepCopy() {
    return new SearchMode(this);
  }

  @Override
  public void clear() {
    // Resets both bits and all values, so every isSet method returns false afterwards.
    setSkipIsSet(false);
    this.Skip = 0;
    setTakeIsSet(false);
    this.Take = 0;
    this.SortBy = null;
    this.FilterBy = null;
  }

  public int getSkip() {
    return this.Skip;
  }

  /**
   * Always marks the field present. For example, setSkip(0) makes isSetSkip() true even though the
   * value equals the default.
   */
  public void setSkip(int Skip) {
    this.Skip = Skip;
    setSkipIsSet(true);
  }

  /**
   * Only the bit is cleared; Skip keeps its old value, and getSkip still returns it.
   */
  public void unsetSkip() {
    __isset_bit_vector.clear(__SKIP_ISSET_ID);
  }

  /** Returns true if field Skip is set (has been assigned a value) and false otherwise */
  public boolean isSetSkip() {
    return __isset_bit_vector.get(__SKIP_ISSET_ID);
  }

  /**
   * Changes presence without touching the value. Passing true on a fresh object marks the default
   * 0 as present.
   */
  public void setSkipIsSet(boolean value) {
    __isset_bit_vector.set(__SKIP_ISSET_ID, value);
  }

  public int getTake() {
    return this.Take;
  }

  public void setTake(int Take) {
    this.Take = Take;
    setTakeIsSet(true);
  }

  public void unsetTake() {
    __isset_bit_vector.clear(__TAKE_ISSET_ID);
  }

  /** Returns true if field Take is set (has been assigned a value) and false otherwise */
  public boolean isSetTake() {
    return __isset_bit_vector.get(__TAKE_ISSET_ID);
  }

  public void setTakeIsSet(boolean value) {
    __isset_bit_vector.set(__TAKE_ISSET_ID, value);
  }

  /**
   * 
   * @see SortOrder
   */
  public SortOrder getSortBy() {
    return this.SortBy;
  }

  /**
   * 
   * @see SortOrder
   */
  public void setSortBy(SortOrder SortBy) {
    // Passing null here has the same effect as unsetSortBy.
    this.SortBy = SortBy;
  }

  public void unsetSortBy() {
    this.SortBy = null;
  }

  /** Returns true if field SortBy is set (has been assigned a value) and false otherwise */
  public boolean isSetSortBy() {
    return this.SortBy != null;
  }

  public FilterMode getFilterBy() {
    return this.FilterBy;
  }

  public void setFilterBy(FilterMode FilterBy) {
    this.FilterBy = FilterBy;
  }

  public void unsetFilterBy() {
    this.FilterBy = null;
  }

  /** Returns true if field FilterBy is set (has been assigned a value) and false otherwise */
  public boolean isSetFilterBy() {
    return this.FilterBy != null;
  }

  /**
   * A null value unsets the field. Otherwise the value is cast to the field's type (Integer for
   * SKIP and TAKE), so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SKIP:
      if (value == null) {
        unsetSkip();
      } else {
        setSkip((Integer)value);
      }
      break;

    case TAKE:
      if (value == null) {
        unsetTake();
      } else {
        setTake((Integer)value);
      }
      break;

    case SORT_BY:
      if (value == null) {
        unsetSortBy();
      } else {
        setSortBy((SortOrder)value);
      }
      break;

    case FILTER_BY:
      if (value == null) {
        unsetFilterBy();
      } else {
        setFilterBy((FilterMode)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SKIP:
      // Boxes the value whether or not it is set, so an unset Skip comes back as 0; callers must
      // check isSet to tell the cases apart.
      return Integer.valueOf(getSkip());

    case TAKE:
      return Integer.valueOf(getTake());

    case SORT_BY:
      return getSortBy();

    case FILTER_BY:
      return getFilterBy();

    }
    // Reached only for a constant that has no case above. A null field fails earlier, at the
    // switch, with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, this rejects null explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SKIP:
      return isSetSkip();
    case TAKE:
      return isSetTake();
    case SORT_BY:
      return isSetSortBy();
    case FILTER_BY:
      return isSetFilterBy();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SearchMode)
      return this.equals((SearchMode)that);
    return false;
  }

  /**
   * For each field, it returns false if exactly one side has the field set, compares values only
   * when both have it set, and passes when both have it unset. So an object with Skip unset but
   * holding 5 equals one with Skip unset holding 0.
   */
  public boolean equals(SearchMode that) {
    if (that == null)
      return false;

    boolean this_present_Skip = true && this.isSetSkip();
    boolean that_present_Skip = true && that.isSetSkip();
    if (this_present_Skip || that_present_Skip) {
      if (!(this_present_Skip && that_present_Skip))
        return false;
      if (this.Skip != that.Skip)
        return false;
    }

    boolean this_present_Take = true && this.isSetTake();
    boolean that_present_Take = true && that.isSetTake();
    if (this_present_Take || that_present_Take) {
      if (!(this_present_Take && that_present_Take))
        return false;
      if (this.Take != that.Take)
        return false;
    }

    boolean this_present_SortBy = true && this.isSetSortBy();
    boolean that_present_SortBy = true && that.isSetSortBy();
    if (this_present_SortBy || that_present_SortBy) {
      if (!(this_present_SortBy && that_present_SortBy))
        return false;
      if (!this.SortBy.equals(that.SortBy))
        return false;
    }

    boolean this_present_FilterBy = true && this.isSetFilterBy();
    boolean that_present_FilterBy = true && that.isSetFilterBy();
    if (this_present_FilterBy || that_present_FilterBy) {
      if (!(this_present_FilterBy && that_present_FilterBy))
        return false;
      if (!this.FilterBy.equals(that.FilterBy))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order, and the first difference decides. Within a field, unset
   * sorts before set, because Boolean false compares below true. Only then are the values
   * compared. Example: this has Skip unset and the other has Skip 3, so the Boolean comparison is
   * negative and that is returned before Take is looked at. Objects of different classes are
   * ordered by class name.
   */
  public int compareTo(SearchMode other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    SearchMode typedOther = (SearchMode)other;

    lastComparison = Boolean.valueOf(isSetSkip()).compareTo(typedOther.isSetSkip());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkip()) {
      lastComparison = TBaseHelper.compareTo(this.Skip, typedOther.Skip);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTake()).compareTo(typedOther.isSetTake());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTake()) {
      lastComparison = TBaseHelper.compareTo(this.Take, typedOther.Take);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSortBy()).compareTo(typedOther.isSetSortBy());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSortBy()) {
      lastComparison = TBaseHelper.compareTo(this.SortBy, typedOther.SortBy);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFilterBy()).compareTo(typedOther.isSetFilterBy());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilterBy()) {
      lastComparison = TBaseHelper.compareTo(this.FilterBy, typedOther.FilterBy);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the enum, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads field headers until STOP. A known id whose wire type matches is stored. A type mismatch
   * or an unknown id is passed over with TProtocolUtil.skip, so extra or changed fields from a
   * peer do not stop decoding. Fields absent from the input keep whatever this object already
   * held, because nothing is cleared first.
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
        case 1: // SKIP
          if (field.type == TType.I32) {
            this.Skip = iprot.readI32();
            // The bit must be set here as well, since assigning the int directly bypasses setSkip.
            setSkipIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // TAKE
          if (field.type == TType.I32) {
            this.Take = iprot.readI32();
            setTakeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // SORT_BY
          if (field.type == TType.I32) {
            // The enum travels as its integer value. findByValue turns it back into a SortOrder,
            // the reverse of getValue in write.
            this.SortBy = SortOrder.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // FILTER_BY
          if (field.type == TType.STRUCT) {
            // Replaces any existing FilterBy with a fresh object, then lets that object consume
            // the nested struct from the same protocol.
            this.FilterBy = new FilterMode();
            this.FilterBy.read(iprot);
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

    // All fields are optional, so this check has nothing to reject.
    validate();
  }

  /**
   * Writes only the present fields, in id order. The closing field stop is what ends the loop in
   * read on the receiving side.
   */
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetSkip()) {
      oprot.writeFieldBegin(SKIP_FIELD_DESC);
      oprot.writeI32(this.Skip);
      oprot.writeFieldEnd();
    }
    if (isSetTake()) {
      oprot.writeFieldBegin(TAKE_FIELD_DESC);
      oprot.writeI32(this.Take);
      oprot.writeFieldEnd();
    }
    if (this.SortBy != null) {
      if (isSetSortBy()) {
        oprot.writeFieldBegin(SORT_BY_FIELD_DESC);
        // Sends the enum's integer value, which read maps back with findByValue.
        oprot.writeI32(this.SortBy.getValue());
        oprot.writeFieldEnd();
      }
    }
    if (this.FilterBy != null) {
      if (isSetFilterBy()) {
        oprot.writeFieldBegin(FILTER_BY_FIELD_DESC);
        this.FilterBy.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SearchMode(");
    boolean first = true;

    if (isSetSkip()) {
      if (!first) sb.append(", ");
      sb.append("Skip:");
      sb.append(this.Skip);
      first = false;
    }
    if (isSetTake()) {
      if (!first) sb.append(", ");
      sb.append("Take:");
      sb.append(this.Take);
      first = false;
    }
    if (isSetSortBy()) {
      if (!first) sb.append(", ");
      sb.append("SortBy:");
      if (this.SortBy == null) {
        sb.append("null");
      } else {
        sb.append(this.SortBy);
      }
      first = false;
    }
    if (isSetFilterBy()) {
      if (!first) sb.append(", ");
      sb.append("FilterBy:");
      if (this.FilterBy == null) {
        sb.append("null");
      } else {
        sb.append(this.FilterBy);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called at the end of read and at the start of write. No field is required, so nothing is
   * checked.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Java serialization is routed through the Thrift compact encoding. A TException is wrapped in
   * IOException to fit the serialization method signature.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * The mirror of writeObject: the same compact encoding is decoded back into this object, with a
   * TException wrapped in IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(2);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
