/*
 * Asks for supplier logos for a list of SupplierRef entries, held in a single field that is
 * required. validate throws TProtocolException when the list is unset, and both directions call
 * it: read after the whole struct has been consumed, write before anything is emitted. An empty
 * list still passes, since only null counts as unset. Field ids, metadata and Java serialization
 * follow the same Thrift scheme as the other structs in this package.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class GetSuppliersLogosRequest implements TBase<GetSuppliersLogosRequest, GetSuppliersLogosRequest._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("GetSuppliersLogosRequest");

  private static final TField SUPPLIERS_FIELD_DESC = new TField("Suppliers", TType.LIST, (short)1);

  /**
   * Required: null marks it unset and makes validate fail, so both read and write reject an object
   * without it.
   */
  private List<SupplierRef> Suppliers; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SUPPLIERS((short)1, "Suppliers");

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
      // Only id 1 is known; other ids map to null and read skips them.
      switch(fieldId) {
        case 1: // SUPPLIERS
          return SUPPLIERS;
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
    // Marked REQUIRED in the metadata, matching the null check in validate.
    tmpMap.put(_Fields.SUPPLIERS, new FieldMetaData("Suppliers", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, SupplierRef.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSuppliersLogosRequest.class, metaDataMap);
  }

  public GetSuppliersLogosRequest() {
  }

  /**
   * Keeps the caller's list itself, without copying; passing null leaves the required field unset,
   * which surfaces only when validate runs.
   */
  public GetSuppliersLogosRequest(
    List<SupplierRef> Suppliers)
  {
    this();
    this.Suppliers = Suppliers;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetSuppliersLogosRequest(GetSuppliersLogosRequest other) {
    // Copies the list and each SupplierRef through its copy constructor; an unset source leaves
    // the copy unset too.
    if (other.isSetSuppliers()) {
      List<SupplierRef> __this__Suppliers = new ArrayList<SupplierRef>();
      for (SupplierRef other_element : other.Suppliers) {
        __this__Suppliers.add(new SupplierRef(other_element));
      }
      this.Suppliers = __this__Suppliers;
    }
  }

  public GetSuppliersLogosRequest deepCopy() {
    return new GetSuppliersLogosRequest(this);
  }

  @Override
  public void clear() {
    this.Suppliers = null;
  }

  public List<SupplierRef> getSuppliers() {
    return this.Suppliers;
  }

  /**
   * Null is accepted here and only rejected later by validate.
   */
  public void setSuppliers(List<SupplierRef> Suppliers) {
    this.Suppliers = Suppliers;
  }

  public void unsetSuppliers() {
    this.Suppliers = null;
  }

  /** Returns true if field Suppliers is set (has been assigned a value) and false otherwise */
  public boolean isSetSuppliers() {
    return this.Suppliers != null;
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SUPPLIERS:
      if (value == null) {
        unsetSuppliers();
      } else {
        // The cast to List<SupplierRef> is unchecked, so wrongly typed elements fail only when
        // later used as SupplierRef.
        setSuppliers((List<SupplierRef>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SUPPLIERS:
      return getSuppliers();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SUPPLIERS:
      return isSetSuppliers();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetSuppliersLogosRequest)
      return this.equals((GetSuppliersLogosRequest)that);
    return false;
  }

  /**
   * Both absent or both present with equal lists counts as equal; an empty list and a null list
   * differ, because one is set and the other is not.
   */
  public boolean equals(GetSuppliersLogosRequest that) {
    if (that == null)
      return false;

    boolean this_present_Suppliers = true && this.isSetSuppliers();
    boolean that_present_Suppliers = true && that.isSetSuppliers();
    if (this_present_Suppliers || that_present_Suppliers) {
      if (!(this_present_Suppliers && that_present_Suppliers))
        return false;
      if (!this.Suppliers.equals(that.Suppliers))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Unset sorts before set; when both are set, TBaseHelper.compareTo orders the lists.
   */
  public int compareTo(GetSuppliersLogosRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GetSuppliersLogosRequest typedOther = (GetSuppliersLogosRequest)other;

    lastComparison = Boolean.valueOf(isSetSuppliers()).compareTo(typedOther.isSetSuppliers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuppliers()) {
      lastComparison = TBaseHelper.compareTo(this.Suppliers, typedOther.Suppliers);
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
   * The loop consumes every field up to STOP first; validate then throws if field 1 never arrived,
   * so callers get an exception instead of an object missing its list.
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
        case 1: // SUPPLIERS
          if (field.type == TType.LIST) {
            {
              // The header's size fixes how many SupplierRef structs are read; a size of 0 yields
              // an empty list, which still satisfies validate.
              TList _list0 = iprot.readListBegin();
              this.Suppliers = new ArrayList<SupplierRef>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1)
              {
                SupplierRef _elem2;
                _elem2 = new SupplierRef();
                _elem2.read(iprot);
                this.Suppliers.add(_elem2);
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
   * validate runs before writeStructBegin, so an unset list throws without putting any bytes on
   * the protocol.
   */
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Reached only after validate has confirmed the list is non-null.
    if (this.Suppliers != null) {
      oprot.writeFieldBegin(SUPPLIERS_FIELD_DESC);
      {
        oprot.writeListBegin(new TList(TType.STRUCT, this.Suppliers.size()));
        for (SupplierRef _iter3 : this.Suppliers)
        {
          _iter3.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetSuppliersLogosRequest(");
    boolean first = true;

    // The required field is printed even when unset, as Suppliers:null, and this text is what
    // validate's error message carries.
    if (!first) sb.append(", ");
    sb.append("Suppliers:");
    if (this.Suppliers == null) {
      sb.append("null");
    } else {
      sb.append(this.Suppliers);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only null fails: new GetSuppliersLogosRequest(new ArrayList<SupplierRef>()) validates, while
   * new GetSuppliersLogosRequest() throws.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetSuppliers()) {
      throw new TProtocolException("Required field 'Suppliers' is unset! Struct:" + toString());
    }
  }

  /**
   * Because write validates, Java-serializing an instance without Suppliers fails with an
   * IOException wrapping the TProtocolException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Decodes with the compact protocol that writeObject used; a stream lacking Suppliers fails in
   * validate and surfaces as IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
