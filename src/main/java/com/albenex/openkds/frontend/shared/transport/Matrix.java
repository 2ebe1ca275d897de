/*
 * Wraps an optional list of MatrixColumn structs as a Thrift struct with one wire field, id 1, and
 * encodes or decodes it through any Thrift protocol. read and write walk the list element by
 * element and delegate each element to MatrixColumn's own read and write, so the column encoding
 * lives in that class. The nested _Fields enum gives id- and name-based access to the field for
 * generic code via setFieldValue, getFieldValue and isSet. Java serialization reuses the Thrift
 * encoding through the compact protocol, and validate has no required field to enforce.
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

public class Matrix implements TBase<Matrix, Matrix._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("Matrix");

  private static final TField COLUMNS_FIELD_DESC = new TField("Columns", TType.LIST, (short)1);

  /**
   * Null means unset; an empty list counts as set and is written and read back as a list of zero
   * columns, so the two states round-trip distinctly.
   */
  private List<MatrixColumn> Columns; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    COLUMNS((short)1, "Columns");

    /**
     * Keyed by the case-sensitive wire name, so only "Columns" finds COLUMNS.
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
      // Only id 1 is known; other ids give null, and read skips such fields on its own.
      switch(fieldId) {
        case 1: // COLUMNS
          return COLUMNS;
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
    // Records the field as an optional list whose elements are MatrixColumn structs; it describes
    // the field and enforces nothing.
    tmpMap.put(_Fields.COLUMNS, new FieldMetaData("Columns", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, MatrixColumn.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Matrix.class, metaDataMap);
  }

  public Matrix() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Matrix(Matrix other) {
    if (other.isSetColumns()) {
      // Builds a new list and copies each element with MatrixColumn's copy constructor, so adding
      // or removing elements in the copy's list leaves the source list untouched; an unset source
      // leaves Columns null.
      List<MatrixColumn> __this__Columns = new ArrayList<MatrixColumn>();
      for (MatrixColumn other_element : other.Columns) {
        __this__Columns.add(new MatrixColumn(other_element));
      }
      this.Columns = __this__Columns;
    }
  }

  public Matrix deepCopy() {
    return new Matrix(this);
  }

  @Override
  public void clear() {
    this.Columns = null;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it change this struct.
   */
  public List<MatrixColumn> getColumns() {
    return this.Columns;
  }

  /**
   * Stores the given reference without copying it; passing null unsets the field.
   */
  public void setColumns(List<MatrixColumn> Columns) {
    this.Columns = Columns;
  }

  public void unsetColumns() {
    this.Columns = null;
  }

  /** Returns true if field Columns is set (has been assigned a value) and false otherwise */
  public boolean isSetColumns() {
    return this.Columns != null;
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case COLUMNS:
      // A null value unsets the field instead of storing it.
      if (value == null) {
        unsetColumns();
      } else {
        setColumns((List<MatrixColumn>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case COLUMNS:
      return getColumns();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COLUMNS:
      return isSetColumns();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Matrix)
      return this.equals((Matrix)that);
    return false;
  }

  public boolean equals(Matrix that) {
    if (that == null)
      return false;

    boolean this_present_Columns = true && this.isSetColumns();
    boolean that_present_Columns = true && that.isSetColumns();
    // Both unset is equal and exactly one unset is unequal; otherwise List.equals compares sizes
    // and then elements pairwise in order, using each element's equals.
    if (this_present_Columns || that_present_Columns) {
      if (!(this_present_Columns && that_present_Columns))
        return false;
      if (!this.Columns.equals(that.Columns))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(Matrix other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    Matrix typedOther = (Matrix)other;

    // Unset sorts before set because false compares below true; when both lists are set, their
    // order is decided by TBaseHelper.
    lastComparison = Boolean.valueOf(isSetColumns()).compareTo(typedOther.isSetColumns());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColumns()) {
      lastComparison = TBaseHelper.compareTo(this.Columns, typedOther.Columns);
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
        case 1: // COLUMNS
          // A field 1 of any type other than LIST is skipped without error and leaves Columns as
          // it was.
          if (field.type == TType.LIST) {
            {
              TList _list0 = iprot.readListBegin();
              // Capacity comes from the size read from the wire; a zero size yields an empty list
              // that still counts as set. A second field 1 replaces the list read earlier.
              this.Columns = new ArrayList<MatrixColumn>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1)
              {
                MatrixColumn _elem2;
                // Each element gets a fresh MatrixColumn that decodes itself from the current
                // protocol position, so elements are consumed strictly one after another.
                _elem2 = new MatrixColumn();
                _elem2.read(iprot);
                this.Columns.add(_elem2);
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

    // validate checks nothing here, so a stream without field 1 yields a Matrix with Columns unset
    // rather than an error.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // With Columns null, only the stop marker is written, so an unset matrix encodes as an empty
    // struct.
    if (this.Columns != null) {
      if (isSetColumns()) {
        oprot.writeFieldBegin(COLUMNS_FIELD_DESC);
        {
          // The header declares element type STRUCT and the current size, and the loop then writes
          // exactly that many elements.
          oprot.writeListBegin(new TList(TType.STRUCT, this.Columns.size()));
          for (MatrixColumn _iter3 : this.Columns)
          {
            _iter3.write(oprot);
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
    StringBuilder sb = new StringBuilder("Matrix(");
    boolean first = true;

    // Unset Columns are omitted entirely, giving Matrix(); when set, the list's own toString
    // renders the elements.
    if (isSetColumns()) {
      if (!first) sb.append(", ");
      sb.append("Columns:");
      if (this.Columns == null) {
        sb.append("null");
      } else {
        sb.append(this.Columns);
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
   * Writes the compact Thrift encoding into the Java object stream; a TException from any column's
   * write surfaces wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Fills this instance from the stream through Thrift read, mirroring writeObject.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
