/*
 * Holds an optional list of SupplierLogo structs and converts it to and from a Thrift protocol
 * stream. The list is its own presence flag: null means unset, and the accessors, equals,
 * compareTo, toString and write all branch on that one test. read walks the wire fields until the
 * STOP marker and fills the list element by element through SupplierLogo.read; write emits the
 * list only when it is set. Java serialization goes through the same read and write using the
 * compact protocol. The nested _Fields enum and the static metaDataMap let generic Thrift code
 * find the field by id or by name.
 */
package com.albenex.openkds.frontend.shared.referencedata;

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

/**
 * Implements TBase so it can sit inside other structs, such as the success field of
 * ReferenceDataService.GetSuppliersLogos_result. compareTo orders first by class name, then by
 * whether the list is present, then by the list contents.
 */
public class GetSuppliersLogosResponse implements TBase<GetSuppliersLogosResponse, GetSuppliersLogosResponse._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("GetSuppliersLogosResponse");

  /**
   * read matches incoming fields on id 1 and type LIST, not on the name, so this id must agree
   * with the case label in read and with _Fields.findByThriftId.
   */
  private static final TField SUPPLIERS_LOGOS_FIELD_DESC = new TField("SuppliersLogos", TType.LIST, (short)1);

  /**
   * Null means unset, and isSetSuppliersLogos tests exactly this. The setter stores the caller's
   * list reference, so later changes the caller makes to that list show up here and in what write
   * sends.
   */
  private List<SupplierLogo> SuppliersLogos; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SUPPLIERS_LOGOS((short)1, "SuppliersLogos");

    /**
     * Keyed by wire name, so the lookup is case-sensitive: findByName("SuppliersLogos") gives
     * SUPPLIERS_LOGOS, while "suppliersLogos" gives null.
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
      // Only id 1 is known here. Any other id yields null, including a field sent by a peer whose
      // struct has more fields.
      switch(fieldId) {
        case 1: // SUPPLIERS_LOGOS
          return SUPPLIERS_LOGOS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // An unknown id, say 5, becomes IllegalArgumentException "Field 5 doesn't exist!" instead of
      // a null return.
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
    // The EnumMap holds one entry describing an optional list of SupplierLogo structs. It is
    // wrapped unmodifiable and registered under this class with FieldMetaData so that metadata
    // lookups by class can find it.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SUPPLIERS_LOGOS, new FieldMetaData("SuppliersLogos", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, SupplierLogo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSuppliersLogosResponse.class, metaDataMap);
  }

  public GetSuppliersLogosResponse() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetSuppliersLogosResponse(GetSuppliersLogosResponse other) {
    // An unset source leaves this copy unset, and a set but empty list yields a new empty list.
    // Each element is copied through SupplierLogo's copy constructor, so the two responses share
    // neither the list nor its elements.
    if (other.isSetSuppliersLogos()) {
      List<SupplierLogo> __this__SuppliersLogos = new ArrayList<SupplierLogo>();
      for (SupplierLogo other_element : other.SuppliersLogos) {
        __this__SuppliersLogos.add(new SupplierLogo(other_element));
      }
      this.SuppliersLogos = __this__SuppliersLogos;
    }
  }

  public GetSuppliersLogosResponse deepCopy() {
    return new GetSuppliersLogosResponse(this);
  }

  @Override
  public void clear() {
    this.SuppliersLogos = null;
  }

  public List<SupplierLogo> getSuppliersLogos() {
    return this.SuppliersLogos;
  }

  public void setSuppliersLogos(List<SupplierLogo> SuppliersLogos) {
    this.SuppliersLogos = SuppliersLogos;
  }

  public void unsetSuppliersLogos() {
    this.SuppliersLogos = null;
  }

  /** Returns true if field SuppliersLogos is set (has been assigned a value) and false otherwise */
  public boolean isSetSuppliersLogos() {
    return this.SuppliersLogos != null;
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SUPPLIERS_LOGOS:
      // A null value unsets the field. Otherwise the cast checks only that value is a List, and
      // the element types are not checked.
      if (value == null) {
        unsetSuppliersLogos();
      } else {
        setSuppliersLogos((List<SupplierLogo>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SUPPLIERS_LOGOS:
      return getSuppliersLogos();

    }
    // This line runs only for a constant that has no case above. A null field fails earlier, at
    // the switch, with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null up front with IllegalArgumentException, rather than letting the switch throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SUPPLIERS_LOGOS:
      return isSetSuppliersLogos();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetSuppliersLogosResponse)
      return this.equals((GetSuppliersLogosResponse)that);
    return false;
  }

  public boolean equals(GetSuppliersLogosResponse that) {
    if (that == null)
      return false;

    // If both lists are unset, they count as equal. If exactly one is set, the result is false. If
    // both are set, List.equals decides, and it is order-sensitive, so [a, b] and [b, a] differ.
    boolean this_present_SuppliersLogos = true && this.isSetSuppliersLogos();
    boolean that_present_SuppliersLogos = true && that.isSetSuppliersLogos();
    if (this_present_SuppliersLogos || that_present_SuppliersLogos) {
      if (!(this_present_SuppliersLogos && that_present_SuppliersLogos))
        return false;
      if (!this.SuppliersLogos.equals(that.SuppliersLogos))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which agrees with equals whatever the field values are.
    return 0;
  }

  public int compareTo(GetSuppliersLogosResponse other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GetSuppliersLogosResponse typedOther = (GetSuppliersLogosResponse)other;

    // Boolean ordering puts false before true, so an unset list sorts first. For example, unset
    // against set gives Boolean.FALSE.compareTo(TRUE), which is -1.
    lastComparison = Boolean.valueOf(isSetSuppliersLogos()).compareTo(typedOther.isSetSuppliersLogos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuppliersLogos()) {
      lastComparison = TBaseHelper.compareTo(this.SuppliersLogos, typedOther.SuppliersLogos);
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
      // Reads field headers until the STOP marker that write appends. The switch then dispatches
      // on the numeric id.
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // SUPPLIERS_LOGOS
          if (field.type == TType.LIST) {
            {
              TList _list0 = iprot.readListBegin();
              // A fresh list replaces any earlier value, with its capacity taken from the count on
              // the wire. Each element is a new SupplierLogo that reads itself from the same
              // stream.
              this.SuppliersLogos = new ArrayList<SupplierLogo>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1)
              {
                SupplierLogo _elem2;
                _elem2 = new SupplierLogo();
                _elem2.read(iprot);
                this.SuppliersLogos.add(_elem2);
              }
              iprot.readListEnd();
            }
          } else { 
            // A field with id 1 but an unexpected type is skipped rather than failing, and the
            // list keeps whatever value it had.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped whole, so extra fields from a peer still decode. read clears
          // nothing, so a list absent from the stream keeps its earlier value.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate performs no checks, so a message without the list reads back with the field unset.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // An unset list writes no field at all, and read on the other side then leaves the field
    // unset.
    if (this.SuppliersLogos != null) {
      if (isSetSuppliersLogos()) {
        oprot.writeFieldBegin(SUPPLIERS_LOGOS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, this.SuppliersLogos.size()));
          for (SupplierLogo _iter3 : this.SuppliersLogos)
          {
            _iter3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    // The STOP marker ends the field sequence that read loops over.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetSuppliersLogosResponse(");
    boolean first = true;

    // Unset fields are omitted, so an empty response prints as GetSuppliersLogosResponse().
    if (isSetSuppliersLogos()) {
      if (!first) sb.append(", ");
      sb.append("SuppliersLogos:");
      if (this.SuppliersLogos == null) {
        sb.append("null");
      } else {
        sb.append(this.SuppliersLogos);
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
   * Writes the struct onto the object stream with the compact protocol and wraps any TException in
   * IOException. readObject decodes with the same protocol, so the two must stay paired.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Fills the instance created by deserialization from the compact-protocol bytes that writeObject
   * produced. The list starts null and is set only if the stream carries it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
