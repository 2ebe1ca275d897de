/*
 * Holds one fare course as a Thrift struct with four fields, ids 1 to 4: two optional Restriction
 * values, a required list of FareInfoSegment and an optional label string. A field counts as set
 * exactly when its reference is non-null, so the setters, unsetters and isSet checks all act on
 * that reference. read decodes the fields from any TProtocol and then calls validate. write calls
 * validate before emitting anything and then writes the set fields in id order. Java serialization
 * goes through the same read and write over the compact protocol, so the rule that the segment
 * list must be present holds there too.
 */
package com.albenex.openkds.frontend.shared.transport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class FareInfoCourse implements TBase<FareInfoCourse, FareInfoCourse._Fields>, Serializable, Cloneable {
  /**
   * Struct name that write passes to writeStructBegin; protocols that carry names use it, and
   * binary or compact encodings may ignore it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("FareInfoCourse");

  /**
   * Each descriptor pairs a wire type with a field id; the ids must match the cases in read and in
   * _Fields.findByThriftId, or peers will misread or skip the field.
   */
  private static final TField RESTRICTION_BEFORE_DEPARTURE_FIELD_DESC = new TField("RestrictionBeforeDeparture", TType.STRUCT, (short)1);
  private static final TField RESTRICTION_AFTER_DEPARTURE_FIELD_DESC = new TField("RestrictionAfterDeparture", TType.STRUCT, (short)2);
  private static final TField FARE_SEGMENTS_FIELD_DESC = new TField("FareSegments", TType.LIST, (short)3);
  private static final TField FARE_LABEL_FIELD_DESC = new TField("FareLabel", TType.STRING, (short)4);

  /**
   * A null reference means unset; no separate isset flags are kept.
   */
  private Restriction RestrictionBeforeDeparture;
  private Restriction RestrictionAfterDeparture;
  /**
   * Required on the wire: validate rejects the struct while this is null, but an empty list
   * passes.
   */
  private List<FareInfoSegment> FareSegments;
  private String FareLabel;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    RESTRICTION_BEFORE_DEPARTURE((short)1, "RestrictionBeforeDeparture"),
    RESTRICTION_AFTER_DEPARTURE((short)2, "RestrictionAfterDeparture"),
    FARE_SEGMENTS((short)3, "FareSegments"),
    FARE_LABEL((short)4, "FareLabel");

    /**
     * Filled once in the static block below from every constant, keyed by the wire field name,
     * which serves findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Unknown ids give null rather than an exception, so read and fieldForId can skip fields
      // added by a newer peer.
      switch(fieldId) {
        case 1:
          return RESTRICTION_BEFORE_DEPARTURE;
        case 2:
          return RESTRICTION_AFTER_DEPARTURE;
        case 3:
          return FARE_SEGMENTS;
        case 4:
          return FARE_LABEL;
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
      // For callers that treat an unknown id as a programming error rather than data to skip.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // The lookup is exact and case-sensitive: "FareLabel" finds FARE_LABEL, and "fareLabel"
      // gives null.
      return byName.get(name);
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Per-field requirement and type information, keyed by _Fields; the wrapper made in the static
   * block stops callers from changing it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The two restrictions and the label are OPTIONAL; only FARE_SEGMENTS is REQUIRED, which
    // matches the check in validate.
    tmpMap.put(_Fields.RESTRICTION_BEFORE_DEPARTURE, new FieldMetaData("RestrictionBeforeDeparture", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Restriction.class)));
    tmpMap.put(_Fields.RESTRICTION_AFTER_DEPARTURE, new FieldMetaData("RestrictionAfterDeparture", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Restriction.class)));
    tmpMap.put(_Fields.FARE_SEGMENTS, new FieldMetaData("FareSegments", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, FareInfoSegment.class))));
    tmpMap.put(_Fields.FARE_LABEL, new FieldMetaData("FareLabel", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class with Thrift's global registry, so generic Thrift tools
    // can look up this struct's fields by class.
    FieldMetaData.addStructMetaDataMap(FareInfoCourse.class, metaDataMap);
  }

  /**
   * Leaves every field null, so the result fails validate until a segment list is set.
   */
  public FareInfoCourse() {
  }

  public FareInfoCourse(
    List<FareInfoSegment> FareSegments)
  {
    this();
    // Stores the caller's list itself, not a copy, so later changes the caller makes to that list
    // show in this struct.
    this.FareSegments = FareSegments;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FareInfoCourse(FareInfoCourse other) {
    // Each restriction is copied through Restriction's copy constructor only when set, so an unset
    // field stays null in the copy.
    if (other.isSetRestrictionBeforeDeparture()) {
      this.RestrictionBeforeDeparture = new Restriction(other.RestrictionBeforeDeparture);
    }
    if (other.isSetRestrictionAfterDeparture()) {
      this.RestrictionAfterDeparture = new Restriction(other.RestrictionAfterDeparture);
    }
    if (other.isSetFareSegments()) {
      // A new list in which each segment is copied in turn, so changing the copy's list or its
      // segments leaves the source untouched.
      List<FareInfoSegment> __this__FareSegments = new ArrayList<FareInfoSegment>();
      for (FareInfoSegment other_element : other.FareSegments) {
        __this__FareSegments.add(new FareInfoSegment(other_element));
      }
      this.FareSegments = __this__FareSegments;
    }
    if (other.isSetFareLabel()) {
      // The label is shared rather than copied; Java strings are immutable, so sharing it is
      // enough.
      this.FareLabel = other.FareLabel;
    }
  }

  public FareInfoCourse deepCopy() {
    return new FareInfoCourse(this);
  }

  @Override
  public void clear() {
    // After clear the struct fails validate, because the required segment list is null again.
    this.RestrictionBeforeDeparture = null;
    this.RestrictionAfterDeparture = null;
    this.FareSegments = null;
    this.FareLabel = null;
  }

  public Restriction getRestrictionBeforeDeparture() {
    return this.RestrictionBeforeDeparture;
  }

  public void setRestrictionBeforeDeparture(Restriction RestrictionBeforeDeparture) {
    this.RestrictionBeforeDeparture = RestrictionBeforeDeparture;
  }

  public void unsetRestrictionBeforeDeparture() {
    this.RestrictionBeforeDeparture = null;
  }

  /** Returns true if field RestrictionBeforeDeparture is set (has been assigned a value) and false otherwise */
  public boolean isSetRestrictionBeforeDeparture() {
    return this.RestrictionBeforeDeparture != null;
  }

  /**
   * Passing true does nothing, because presence is only the reference being non-null; only false
   * has an effect, which is to unset the field.
   */
  public void setRestrictionBeforeDepartureIsSet(boolean value) {
    if (!value) {
      this.RestrictionBeforeDeparture = null;
    }
  }

  public Restriction getRestrictionAfterDeparture() {
    return this.RestrictionAfterDeparture;
  }

  public void setRestrictionAfterDeparture(Restriction RestrictionAfterDeparture) {
    this.RestrictionAfterDeparture = RestrictionAfterDeparture;
  }

  public void unsetRestrictionAfterDeparture() {
    this.RestrictionAfterDeparture = null;
  }

  /** Returns true if field RestrictionAfterDeparture is set (has been assigned a value) and false otherwise */
  public boolean isSetRestrictionAfterDeparture() {
    return this.RestrictionAfterDeparture != null;
  }

  public void setRestrictionAfterDepartureIsSet(boolean value) {
    if (!value) {
      this.RestrictionAfterDeparture = null;
    }
  }

  public int getFareSegmentsSize() {
    // An unset list reports size 0, the same as an empty one, so use isSetFareSegments to tell the
    // two apart.
    return (this.FareSegments == null) ? 0 : this.FareSegments.size();
  }

  public Iterator<FareInfoSegment> getFareSegmentsIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // looping.
    return (this.FareSegments == null) ? null : this.FareSegments.iterator();
  }

  public void addToFareSegments(FareInfoSegment elem) {
    // Creates the list on first add, so calling add on a fresh instance is enough to make it pass
    // validate.
    if (this.FareSegments == null) {
      this.FareSegments = new ArrayList<FareInfoSegment>();
    }
    this.FareSegments.add(elem);
  }

  /**
   * Returns the live list; changes made through it change this struct.
   */
  public List<FareInfoSegment> getFareSegments() {
    return this.FareSegments;
  }

  public void setFareSegments(List<FareInfoSegment> FareSegments) {
    this.FareSegments = FareSegments;
  }

  public void unsetFareSegments() {
    this.FareSegments = null;
  }

  /** Returns true if field FareSegments is set (has been assigned a value) and false otherwise */
  public boolean isSetFareSegments() {
    return this.FareSegments != null;
  }

  public void setFareSegmentsIsSet(boolean value) {
    if (!value) {
      this.FareSegments = null;
    }
  }

  public String getFareLabel() {
    return this.FareLabel;
  }

  public void setFareLabel(String FareLabel) {
    this.FareLabel = FareLabel;
  }

  public void unsetFareLabel() {
    this.FareLabel = null;
  }

  /** Returns true if field FareLabel is set (has been assigned a value) and false otherwise */
  public boolean isSetFareLabel() {
    return this.FareLabel != null;
  }

  public void setFareLabelIsSet(boolean value) {
    if (!value) {
      this.FareLabel = null;
    }
  }

  /**
   * Generic setter keyed by _Fields; a null value unsets the field, and any other value is cast to
   * the field's type, so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case RESTRICTION_BEFORE_DEPARTURE:
      if (value == null) {
        unsetRestrictionBeforeDeparture();
      } else {
        setRestrictionBeforeDeparture((Restriction)value);
      }
      break;

    case RESTRICTION_AFTER_DEPARTURE:
      if (value == null) {
        unsetRestrictionAfterDeparture();
      } else {
        setRestrictionAfterDeparture((Restriction)value);
      }
      break;

    case FARE_SEGMENTS:
      if (value == null) {
        unsetFareSegments();
      } else {
        // This cast is unchecked: a List holding other element types is accepted here and fails
        // only when an element is later used as a FareInfoSegment.
        setFareSegments((List<FareInfoSegment>)value);
      }
      break;

    case FARE_LABEL:
      if (value == null) {
        unsetFareLabel();
      } else {
        setFareLabel((String)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset field. A null field argument makes the switch throw
   * NullPointerException before the IllegalStateException below is reached.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case RESTRICTION_BEFORE_DEPARTURE:
      return getRestrictionBeforeDeparture();

    case RESTRICTION_AFTER_DEPARTURE:
      return getRestrictionAfterDeparture();

    case FARE_SEGMENTS:
      return getFareSegments();

    case FARE_LABEL:
      return getFareLabel();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected here explicitly with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RESTRICTION_BEFORE_DEPARTURE:
      return isSetRestrictionBeforeDeparture();
    case RESTRICTION_AFTER_DEPARTURE:
      return isSetRestrictionAfterDeparture();
    case FARE_SEGMENTS:
      return isSetFareSegments();
    case FARE_LABEL:
      return isSetFareLabel();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Delegates to the typed overload, so a subclass instance is compared field by field like any
    // other FareInfoCourse.
    if (that == null)
      return false;
    if (that instanceof FareInfoCourse)
      return this.equals((FareInfoCourse)that);
    return false;
  }

  public boolean equals(FareInfoCourse that) {
    if (that == null)
      return false;

    // For each field, presence must match first: if one side has it and the other does not, the
    // result is false; only when both have it are the values compared.
    boolean this_present_RestrictionBeforeDeparture = true && this.isSetRestrictionBeforeDeparture();
    boolean that_present_RestrictionBeforeDeparture = true && that.isSetRestrictionBeforeDeparture();
    if (this_present_RestrictionBeforeDeparture || that_present_RestrictionBeforeDeparture) {
      if (!(this_present_RestrictionBeforeDeparture && that_present_RestrictionBeforeDeparture))
        return false;
      if (!this.RestrictionBeforeDeparture.equals(that.RestrictionBeforeDeparture))
        return false;
    }

    boolean this_present_RestrictionAfterDeparture = true && this.isSetRestrictionAfterDeparture();
    boolean that_present_RestrictionAfterDeparture = true && that.isSetRestrictionAfterDeparture();
    if (this_present_RestrictionAfterDeparture || that_present_RestrictionAfterDeparture) {
      if (!(this_present_RestrictionAfterDeparture && that_present_RestrictionAfterDeparture))
        return false;
      if (!this.RestrictionAfterDeparture.equals(that.RestrictionAfterDeparture))
        return false;
    }

    boolean this_present_FareSegments = true && this.isSetFareSegments();
    boolean that_present_FareSegments = true && that.isSetFareSegments();
    if (this_present_FareSegments || that_present_FareSegments) {
      if (!(this_present_FareSegments && that_present_FareSegments))
        return false;
      // Uses List.equals, so the segments must be equal pairwise in the same order; an empty list
      // equals another empty list but not an unset one.
      if (!this.FareSegments.equals(that.FareSegments))
        return false;
    }

    boolean this_present_FareLabel = true && this.isSetFareLabel();
    boolean that_present_FareLabel = true && that.isSetFareLabel();
    if (this_present_FareLabel || that_present_FareLabel) {
      if (!(this_present_FareLabel && that_present_FareLabel))
        return false;
      if (!this.FareLabel.equals(that.FareLabel))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal instances hashing equally, since equals only checks field
    // values.
    return 0;
  }

  public int compareTo(FareInfoCourse other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    FareInfoCourse typedOther = (FareInfoCourse)other;

    // Fields are compared in id order. An unset field sorts before a set one:
    // false.compareTo(true) is -1, so a struct lacking RestrictionBeforeDeparture comes before one
    // that has it.
    lastComparison = Boolean.valueOf(isSetRestrictionBeforeDeparture()).compareTo(typedOther.isSetRestrictionBeforeDeparture());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRestrictionBeforeDeparture()) {
      // Reached only when both sides have the field, because an unequal presence already returned
      // above.
      lastComparison = TBaseHelper.compareTo(this.RestrictionBeforeDeparture, typedOther.RestrictionBeforeDeparture);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRestrictionAfterDeparture()).compareTo(typedOther.isSetRestrictionAfterDeparture());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRestrictionAfterDeparture()) {
      lastComparison = TBaseHelper.compareTo(this.RestrictionAfterDeparture, typedOther.RestrictionAfterDeparture);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFareSegments()).compareTo(typedOther.isSetFareSegments());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFareSegments()) {
      // Compares the lists through TBaseHelper. An empty list and an unset list differ, because
      // presence was already compared on the line above.
      lastComparison = TBaseHelper.compareTo(this.FareSegments, typedOther.FareSegments);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFareLabel()).compareTo(typedOther.isSetFareLabel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFareLabel()) {
      lastComparison = TBaseHelper.compareTo(this.FareLabel, typedOther.FareLabel);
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
    // Reads fields until a STOP marker, in whatever order they arrive. If an id appears twice, the
    // later value replaces the earlier one.
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // RESTRICTION_BEFORE_DEPARTURE
          // A field whose id is known but whose wire type differs from the expected one is skipped
          // rather than rejected, so the field stays as it was.
          if (field.type == TType.STRUCT) {
            this.RestrictionBeforeDeparture = new Restriction();
            this.RestrictionBeforeDeparture.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // RESTRICTION_AFTER_DEPARTURE
          if (field.type == TType.STRUCT) {
            this.RestrictionAfterDeparture = new Restriction();
            this.RestrictionAfterDeparture.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // FARE_SEGMENTS
          if (field.type == TType.LIST) {
            {
              TList list = iprot.readListBegin();
              // Uses the declared count as the initial capacity; each element is then decoded in
              // place as a nested struct.
              this.FareSegments = new ArrayList<FareInfoSegment>(list.size);
              for (int i = 0; i < list.size; ++i)
              {
                FareInfoSegment segment;
                segment = new FareInfoSegment();
                segment.read(iprot);
                this.FareSegments.add(segment);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // FARE_LABEL
          if (field.type == TType.STRING) {
            this.FareLabel = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Ids this struct does not know are skipped by wire type, so data that carries extra
          // fields still decodes.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Run only after the whole struct has been read, so a stream without field 3 throws
    // TProtocolException here even though its other fields were filled in.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Checked before any bytes are written, so a struct without a segment list leaves the output
    // untouched instead of half written.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.RestrictionBeforeDeparture != null) {
      if (isSetRestrictionBeforeDeparture()) {
        oprot.writeFieldBegin(RESTRICTION_BEFORE_DEPARTURE_FIELD_DESC);
        this.RestrictionBeforeDeparture.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.RestrictionAfterDeparture != null) {
      if (isSetRestrictionAfterDeparture()) {
        oprot.writeFieldBegin(RESTRICTION_AFTER_DEPARTURE_FIELD_DESC);
        this.RestrictionAfterDeparture.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.FareSegments != null) {
      // Written as a list header of element type STRUCT and the current size, followed by each
      // segment encoded through its own write.
      oprot.writeFieldBegin(FARE_SEGMENTS_FIELD_DESC);
      {
        oprot.writeListBegin(new TList(TType.STRUCT, this.FareSegments.size()));
        for (FareInfoSegment segment : this.FareSegments)
        {
          segment.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (this.FareLabel != null) {
      if (isSetFareLabel()) {
        oprot.writeFieldBegin(FARE_LABEL_FIELD_DESC);
        oprot.writeString(this.FareLabel);
        oprot.writeFieldEnd();
      }
    }
    // The stop marker ends the field list; read's loop depends on it to know where the struct
    // ends.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("FareInfoCourse(");
    boolean first = true;

    // Optional fields appear only when set, and the first flag places the comma separators, so an
    // empty struct prints as FareInfoCourse(FareSegments:null).
    if (isSetRestrictionBeforeDeparture()) {
      sb.append("RestrictionBeforeDeparture:");
      if (this.RestrictionBeforeDeparture == null) {
        sb.append("null");
      } else {
        sb.append(this.RestrictionBeforeDeparture);
      }
      first = false;
    }
    if (isSetRestrictionAfterDeparture()) {
      if (!first) sb.append(", ");
      sb.append("RestrictionAfterDeparture:");
      if (this.RestrictionAfterDeparture == null) {
        sb.append("null");
      } else {
        sb.append(this.RestrictionAfterDeparture);
      }
      first = false;
    }
    // The required list is always printed, even when null, so the message validate builds still
    // names the missing field.
    if (!first) sb.append(", ");
    sb.append("FareSegments:");
    if (this.FareSegments == null) {
      sb.append("null");
    } else {
      sb.append(this.FareSegments);
    }
    first = false;
    if (isSetFareLabel()) {
      if (!first) sb.append(", ");
      sb.append("FareLabel:");
      if (this.FareLabel == null) {
        sb.append("null");
      } else {
        sb.append(this.FareLabel);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only FareSegments is checked. Both read and write call this, and so do writeObject and
   * readObject through them.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetFareSegments()) {
      throw new TProtocolException("Required field 'FareSegments' is unset! Struct:" + toString());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes only this compact Thrift encoding, with no default field data. A
      // struct that fails validate makes this throw an IOException that wraps the
      // TProtocolException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Fills the object Java serialization creates by decoding the compact Thrift bytes that
      // writeObject produced. A TException, including a failed validate, reaches the caller as an
      // IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
