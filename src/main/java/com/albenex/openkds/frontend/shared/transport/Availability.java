/*
 * Thrift struct holding one optional list of AvailabilitySegment structs, where a null list means
 * the field is unset. Callers fill it through setSegments or addToSegments, or read decodes it
 * from a TProtocol, building a fresh element for each list entry; write encodes it back only when
 * present. The copy constructor rebuilds each element, while equals and compareTo treat an unset
 * list and a set one as different before comparing contents. Java serialization delegates to write
 * and read with the compact protocol.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class Availability implements TBase<Availability, Availability._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("Availability");

  /**
   * Field id 1 with wire type LIST; read matches the same id and type, so the two must change
   * together.
   */
  private static final TField SEGMENTS_FIELD_DESC = new TField("Segments", TType.LIST, (short)1);

  /**
   * Null means unset; isSetSegments, equals, compareTo and write all key off this null check
   * rather than a separate flag.
   */
  private List<AvailabilitySegment> Segments; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Thrift id 1 and the name Segments must match SEGMENTS_FIELD_DESC and the metadata entry
     * below.
     */
    SEGMENTS((short)1, "Segments");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Indexes each constant by its wire name, so findByName("Segments") returns SEGMENTS and any
      // other name returns null.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // SEGMENTS
          return SEGMENTS;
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
    // Records the field as an optional list of AvailabilitySegment structs for Thrift's generic
    // metadata lookups.
    tmpMap.put(_Fields.SEGMENTS, new FieldMetaData("Segments", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, AvailabilitySegment.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the read-only map with Thrift's global registry, keyed by this class.
    FieldMetaData.addStructMetaDataMap(Availability.class, metaDataMap);
  }

  public Availability() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Availability(Availability other) {
    // An unset source leaves this copy's list null, so the copy is unset too.
    if (other.isSetSegments()) {
      List<AvailabilitySegment> __this__Segments = new ArrayList<AvailabilitySegment>();
      for (AvailabilitySegment other_element : other.Segments) {
        // Each element is rebuilt with AvailabilitySegment's copying constructor, so the two lists
        // hold distinct element objects.
        __this__Segments.add(new AvailabilitySegment(other_element));
      }
      this.Segments = __this__Segments;
    }
  }

  public Availability deepCopy() {
    return new Availability(this);
  }

  @Override
  public void clear() {
    this.Segments = null;
  }

  public void addToSegments(AvailabilitySegment elem) {
    if (this.Segments == null) {
      // Creates the list lazily, so the first add turns an unset field into a one-element list.
      this.Segments = new ArrayList<AvailabilitySegment>();
    }
    this.Segments.add(elem);
  }

  public List<AvailabilitySegment> getSegments() {
    // Returns the live list, not a copy; changes made through it show up in this struct.
    return this.Segments;
  }

  public void setSegments(List<AvailabilitySegment> Segments) {
    // Stores the caller's list by reference; passing null unsets the field.
    this.Segments = Segments;
  }

  public void unsetSegments() {
    this.Segments = null;
  }

  /** Returns true if field Segments is set (has been assigned a value) and false otherwise */
  public boolean isSetSegments() {
    return this.Segments != null;
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SEGMENTS:
      // A null value unsets the field; any other value must be a List, or the cast fails with
      // ClassCastException.
      if (value == null) {
        unsetSegments();
      } else {
        setSegments((List<AvailabilitySegment>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEGMENTS:
      return getSegments();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front because switching on a null enum would throw NullPointerException
    // instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEGMENTS:
      return isSetSegments();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Availability)
      return this.equals((Availability)that);
    return false;
  }

  public boolean equals(Availability that) {
    if (that == null)
      return false;

    boolean this_present_Segments = true && this.isSetSegments();
    boolean that_present_Segments = true && that.isSetSegments();
    // Both unset counts as equal, exactly one set is unequal, and both set falls through to
    // List.equals, which compares elements in order.
    if (this_present_Segments || that_present_Segments) {
      if (!(this_present_Segments && that_present_Segments))
        return false;
      if (!this.Segments.equals(that.Segments))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Constant hash, which stays consistent with equals whatever the list contents.
    return 0;
  }

  public int compareTo(Availability other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    Availability typedOther = (Availability)other;

    // Presence is compared first: Boolean false sorts before true, so an unset list orders before
    // a set one, e.g. unset against set gives -1.
    lastComparison = Boolean.valueOf(isSetSegments()).compareTo(typedOther.isSetSegments());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSegments()) {
      // Both lists are set at this point, so TBaseHelper compares their contents without meeting a
      // null list.
      lastComparison = TBaseHelper.compareTo(this.Segments, typedOther.Segments);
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
        case 1: // SEGMENTS
          // A field with id 1 but another wire type is skipped, leaving Segments as it was.
          if (field.type == TType.LIST) {
            {
              TList _list0 = iprot.readListBegin();
              // Replaces any earlier list and presizes it to the declared element count; a list of
              // size 0 still leaves the field set.
              this.Segments = new ArrayList<AvailabilitySegment>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1)
              {
                AvailabilitySegment _elem2;
                _elem2 = new AvailabilitySegment();
                // Each element decodes itself from the same protocol, consuming exactly its own
                // nested struct.
                _elem2.read(iprot);
                this.Segments.add(_elem2);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown field ids are skipped by wire type so messages with extra fields still parse.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Called only after the STOP marker and the struct end are consumed.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // An unset list writes no field at all, and a reader then leaves Segments null.
    if (this.Segments != null) {
      if (isSetSegments()) {
        oprot.writeFieldBegin(SEGMENTS_FIELD_DESC);
        {
          // The list header declares STRUCT elements and the element count, which read uses to
          // bound its loop.
          oprot.writeListBegin(new TList(TType.STRUCT, this.Segments.size()));
          for (AvailabilitySegment _iter3 : this.Segments)
          {
            _iter3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    // STOP terminates the field list; read loops until it sees this marker.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Availability(");
    boolean first = true;

    // Only a set field is printed; an unset one gives just "Availability()".
    if (isSetSegments()) {
      if (!first) sb.append(", ");
      sb.append("Segments:");
      if (this.Segments == null) {
        sb.append("null");
      } else {
        sb.append(this.Segments);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No required fields exist, so validation passes for every state; read and write both still call
   * it.
   */
  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization is routed through the Thrift compact encoding; a TException is wrapped
      // so callers only see IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Mirrors writeObject; the deserialized instance starts with Segments null, which stays so
      // unless the encoded data carries field 1.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
