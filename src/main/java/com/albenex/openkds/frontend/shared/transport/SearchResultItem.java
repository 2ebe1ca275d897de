/*
 * Holds one result entry as a Thrift struct: an optional string TransportId and two optional lists
 * of nested Availability and FareInfo structs. Each field counts as present when it is non-null,
 * so no isset bit vector is needed, and an empty list is still present. The read method fills each
 * list by letting every new element read itself from the same protocol, and write sends a list
 * header followed by each element's own write. Copying builds new lists with copied elements. Java
 * serialization goes through read and write using the compact protocol.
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
import org.apache.thrift.meta_data.FieldValueMetaData;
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

public class SearchResultItem implements TBase<SearchResultItem, SearchResultItem._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("SearchResultItem");

  /**
   * The list fields use wire type LIST. The element type, STRUCT, and the count go in the list
   * header that write emits.
   */
  private static final TField TRANSPORT_ID_FIELD_DESC = new TField("TransportId", TType.STRING, (short)1);
  private static final TField AVAILABILITIES_FIELD_DESC = new TField("Availabilities", TType.LIST, (short)2);
  private static final TField FARES_FIELD_DESC = new TField("Fares", TType.LIST, (short)3);

  /**
   * For all three fields, null means unset.
   */
  private String TransportId; // optional
  private List<Availability> Availabilities; // optional
  private List<FareInfo> Fares; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TRANSPORT_ID((short)1, "TransportId"),
    AVAILABILITIES((short)2, "Availabilities"),
    FARES((short)3, "Fares");

    /**
     * Built once from each constant's field name, and used by findByName for exact, case-sensitive
     * lookups.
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
      // Any id other than 1 to 3 gives null.
      switch(fieldId) {
        case 1: // TRANSPORT_ID
          return TRANSPORT_ID;
        case 2: // AVAILABILITIES
          return AVAILABILITIES;
        case 3: // FARES
          return FARES;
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
      // Turns an unknown id into an IllegalArgumentException that names the id.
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

  /**
   * The ListMetaData entries also record the struct class of the list elements, so reflective code
   * can tell Availability lists from FareInfo lists.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TRANSPORT_ID, new FieldMetaData("TransportId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AVAILABILITIES, new FieldMetaData("Availabilities", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, Availability.class))));
    tmpMap.put(_Fields.FARES, new FieldMetaData("Fares", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, FareInfo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SearchResultItem.class, metaDataMap);
  }

  public SearchResultItem() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SearchResultItem(SearchResultItem other) {
    // The String is shared. Each list is rebuilt as a new ArrayList whose elements come from their
    // own copy constructors, so adding to, removing from or changing elements of either object's
    // list does not affect the other.
    if (other.isSetTransportId()) {
      this.TransportId = other.TransportId;
    }
    if (other.isSetAvailabilities()) {
      List<Availability> __this__Availabilities = new ArrayList<Availability>();
      for (Availability other_element : other.Availabilities) {
        __this__Availabilities.add(new Availability(other_element));
      }
      this.Availabilities = __this__Availabilities;
    }
    if (other.isSetFares()) {
      List<FareInfo> __this__Fares = new ArrayList<FareInfo>();
      for (FareInfo other_element : other.Fares) {
        __this__Fares.add(new FareInfo(other_element));
      }
      this.Fares = __this__Fares;
    }
  }

  public SearchResultItem deepCopy() {
    return new SearchResultItem(this);
  }

  @Override
  public void clear() {
    this.TransportId = null;
    this.Availabilities = null;
    this.Fares = null;
  }

  public String getTransportId() {
    return this.TransportId;
  }

  public void setTransportId(String TransportId) {
    this.TransportId = TransportId;
  }

  public void unsetTransportId() {
    this.TransportId = null;
  }

  /** Returns true if field TransportId is set (has been assigned a value) and false otherwise */
  public boolean isSetTransportId() {
    return this.TransportId != null;
  }

  /**
   * Creates the list on first use. On a fresh object, one call leaves isSetAvailabilities() true
   * with a list of size 1.
   */
  public void addToAvailabilities(Availability elem) {
    if (this.Availabilities == null) {
      this.Availabilities = new ArrayList<Availability>();
    }
    this.Availabilities.add(elem);
  }

  /**
   * Returns the stored list itself, so changes made through it change this struct.
   */
  public List<Availability> getAvailabilities() {
    return this.Availabilities;
  }

  /**
   * Keeps the caller's list reference as given, without copying it.
   */
  public void setAvailabilities(List<Availability> Availabilities) {
    this.Availabilities = Availabilities;
  }

  public void unsetAvailabilities() {
    this.Availabilities = null;
  }

  /** Returns true if field Availabilities is set (has been assigned a value) and false otherwise */
  public boolean isSetAvailabilities() {
    return this.Availabilities != null;
  }

  /**
   * Same lazy creation as addToAvailabilities: the first add makes Fares present.
   */
  public void addToFares(FareInfo elem) {
    if (this.Fares == null) {
      this.Fares = new ArrayList<FareInfo>();
    }
    this.Fares.add(elem);
  }

  public List<FareInfo> getFares() {
    return this.Fares;
  }

  public void setFares(List<FareInfo> Fares) {
    this.Fares = Fares;
  }

  public void unsetFares() {
    this.Fares = null;
  }

  /** Returns true if field Fares is set (has been assigned a value) and false otherwise */
  public boolean isSetFares() {
    return this.Fares != null;
  }

  /**
   * A null value unsets the field. The List casts are unchecked, so only the list type is verified
   * here, never its element types.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TRANSPORT_ID:
      if (value == null) {
        unsetTransportId();
      } else {
        setTransportId((String)value);
      }
      break;

    case AVAILABILITIES:
      if (value == null) {
        unsetAvailabilities();
      } else {
        setAvailabilities((List<Availability>)value);
      }
      break;

    case FARES:
      if (value == null) {
        unsetFares();
      } else {
        setFares((List<FareInfo>)value);
      }
      break;

    }
  }

  /**
   * Values are returned as stored references, not copies.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TRANSPORT_ID:
      return getTransportId();

    case AVAILABILITIES:
      return getAvailabilities();

    case FARES:
      return getFares();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TRANSPORT_ID:
      return isSetTransportId();
    case AVAILABILITIES:
      return isSetAvailabilities();
    case FARES:
      return isSetFares();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SearchResultItem)
      return this.equals((SearchResultItem)that);
    return false;
  }

  /**
   * Presence must match on both sides. An empty list and an unset field differ, because [] is
   * non-null. Lists are compared with List.equals, which checks element by element, in order,
   * using each element's equals.
   */
  public boolean equals(SearchResultItem that) {
    if (that == null)
      return false;

    boolean this_present_TransportId = true && this.isSetTransportId();
    boolean that_present_TransportId = true && that.isSetTransportId();
    if (this_present_TransportId || that_present_TransportId) {
      if (!(this_present_TransportId && that_present_TransportId))
        return false;
      if (!this.TransportId.equals(that.TransportId))
        return false;
    }

    boolean this_present_Availabilities = true && this.isSetAvailabilities();
    boolean that_present_Availabilities = true && that.isSetAvailabilities();
    if (this_present_Availabilities || that_present_Availabilities) {
      if (!(this_present_Availabilities && that_present_Availabilities))
        return false;
      if (!this.Availabilities.equals(that.Availabilities))
        return false;
    }

    boolean this_present_Fares = true && this.isSetFares();
    boolean that_present_Fares = true && that.isSetFares();
    if (this_present_Fares || that_present_Fares) {
      if (!(this_present_Fares && that_present_Fares))
        return false;
      if (!this.Fares.equals(that.Fares))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Unset sorts before set for each field, in id order. The string and list values are ordered by
   * TBaseHelper.compareTo, and the first nonzero result is returned.
   */
  public int compareTo(SearchResultItem other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    SearchResultItem typedOther = (SearchResultItem)other;

    lastComparison = Boolean.valueOf(isSetTransportId()).compareTo(typedOther.isSetTransportId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransportId()) {
      lastComparison = TBaseHelper.compareTo(this.TransportId, typedOther.TransportId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAvailabilities()).compareTo(typedOther.isSetAvailabilities());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvailabilities()) {
      lastComparison = TBaseHelper.compareTo(this.Availabilities, typedOther.Availabilities);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFares()).compareTo(typedOther.isSetFares());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFares()) {
      lastComparison = TBaseHelper.compareTo(this.Fares, typedOther.Fares);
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
   * Same loop as the other structs: headers are read until STOP, fields are stored when id and
   * type match, and everything else is skipped. Fields not in the input keep their previous
   * values.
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
        case 1: // TRANSPORT_ID
          if (field.type == TType.STRING) {
            this.TransportId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // AVAILABILITIES
          if (field.type == TType.LIST) {
            {
              // The list header gives the element count, so the ArrayList is presized to it. Each
              // element is then created and reads itself from the protocol. A count of 0 yields an
              // empty but present list.
              TList _list0 = iprot.readListBegin();
              this.Availabilities = new ArrayList<Availability>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1)
              {
                Availability _elem2;
                _elem2 = new Availability();
                _elem2.read(iprot);
                this.Availabilities.add(_elem2);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // FARES
          if (field.type == TType.LIST) {
            {
              // Same steps as Availabilities, with FareInfo elements. Any earlier Fares list is
              // replaced, not appended to.
              TList _list3 = iprot.readListBegin();
              this.Fares = new ArrayList<FareInfo>(_list3.size);
              for (int _i4 = 0; _i4 < _list3.size; ++_i4)
              {
                FareInfo _elem5;
                _elem5 = new FareInfo();
                _elem5.read(iprot);
                this.Fares.add(_elem5);
              }
              iprot.readListEnd();
            }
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

  /**
   * Only non-null fields are written, in id order, followed by the field stop that read waits for.
   */
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.TransportId != null) {
      if (isSetTransportId()) {
        oprot.writeFieldBegin(TRANSPORT_ID_FIELD_DESC);
        oprot.writeString(this.TransportId);
        oprot.writeFieldEnd();
      }
    }
    if (this.Availabilities != null) {
      if (isSetAvailabilities()) {
        oprot.writeFieldBegin(AVAILABILITIES_FIELD_DESC);
        {
          // The header takes the size before the loop runs. The number of elements written after
          // it must equal that size for read to consume exactly those elements.
          oprot.writeListBegin(new TList(TType.STRUCT, this.Availabilities.size()));
          for (Availability _iter6 : this.Availabilities)
          {
            _iter6.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (this.Fares != null) {
      if (isSetFares()) {
        oprot.writeFieldBegin(FARES_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, this.Fares.size()));
          for (FareInfo _iter7 : this.Fares)
          {
            _iter7.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists print through their own toString, which prints each element's toString; for example,
    // an item with only TransportId set prints as "SearchResultItem(TransportId:" plus the id and
    // ")".
    StringBuilder sb = new StringBuilder("SearchResultItem(");
    boolean first = true;

    if (isSetTransportId()) {
      if (!first) sb.append(", ");
      sb.append("TransportId:");
      if (this.TransportId == null) {
        sb.append("null");
      } else {
        sb.append(this.TransportId);
      }
      first = false;
    }
    if (isSetAvailabilities()) {
      if (!first) sb.append(", ");
      sb.append("Availabilities:");
      if (this.Availabilities == null) {
        sb.append("null");
      } else {
        sb.append(this.Availabilities);
      }
      first = false;
    }
    if (isSetFares()) {
      if (!first) sb.append(", ");
      sb.append("Fares:");
      if (this.Fares == null) {
        sb.append("null");
      } else {
        sb.append(this.Fares);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so nothing is checked on either read or write.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Encodes with the Thrift compact protocol into the Java stream, wrapping a TException in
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
   * There is no bit vector in this class, so nothing needs resetting before read fills the fields
   * from the stream.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
