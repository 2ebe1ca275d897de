/*
 * Carries the result of a location search as an optional list of Location structs and encodes it
 * for Thrift protocols. write sends the list as field 1: a list header giving STRUCT element type
 * and element count, then each Location writing itself. read rebuilds the list by reading that
 * many Location structs in turn. A null list means the field is absent, while an empty list is
 * present and is sent with a count of zero.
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

public class FindLocationResponse implements TBase<FindLocationResponse, FindLocationResponse._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("FindLocationResponse");

  private static final TField RESULTS_FIELD_DESC = new TField("Results", TType.LIST, (short)1);

  /**
   * Null means absent; an empty list is a set field and is written, compared and printed as one.
   */
  private List<Location> Results; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    RESULTS((short)1, "Results");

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
      // Only id 1 is known; any other id maps to null and is skipped by read.
      switch(fieldId) {
        case 1: // RESULTS
          return RESULTS;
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
    // Describes a list whose elements are Location structs; registering it lets Thrift's metadata
    // lookup find it by class.
    tmpMap.put(_Fields.RESULTS, new FieldMetaData("Results", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, Location.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(FindLocationResponse.class, metaDataMap);
  }

  public FindLocationResponse() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FindLocationResponse(FindLocationResponse other) {
    // Builds a new list and passes each element through Location's copy constructor, so adding or
    // removing entries in the copy leaves the source list untouched.
    if (other.isSetResults()) {
      List<Location> __this__Results = new ArrayList<Location>();
      for (Location other_element : other.Results) {
        __this__Results.add(new Location(other_element));
      }
      this.Results = __this__Results;
    }
  }

  public FindLocationResponse deepCopy() {
    return new FindLocationResponse(this);
  }

  @Override
  public void clear() {
    this.Results = null;
  }

  public List<Location> getResults() {
    return this.Results;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to it show up
   * here and in what write sends.
   */
  public void setResults(List<Location> Results) {
    this.Results = Results;
  }

  public void unsetResults() {
    this.Results = null;
  }

  /** Returns true if field Results is set (has been assigned a value) and false otherwise */
  public boolean isSetResults() {
    return this.Results != null;
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case RESULTS:
      if (value == null) {
        unsetResults();
      } else {
        // The cast to List<Location> is unchecked: a list of other element types is accepted here
        // and fails only when an element is later used as a Location.
        setResults((List<Location>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case RESULTS:
      return getResults();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RESULTS:
      return isSetResults();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FindLocationResponse)
      return this.equals((FindLocationResponse)that);
    return false;
  }

  /**
   * Lists match when both are absent, or both present with List.equals true, which compares
   * elements pairwise in order, so [a, b] and [b, a] differ.
   */
  public boolean equals(FindLocationResponse that) {
    if (that == null)
      return false;

    boolean this_present_Results = true && this.isSetResults();
    boolean that_present_Results = true && that.isSetResults();
    if (this_present_Results || that_present_Results) {
      if (!(this_present_Results && that_present_Results))
        return false;
      if (!this.Results.equals(that.Results))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * An unset list sorts before a set one; when both are set, the lists are ordered by
   * TBaseHelper.compareTo.
   */
  public int compareTo(FindLocationResponse other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    FindLocationResponse typedOther = (FindLocationResponse)other;

    lastComparison = Boolean.valueOf(isSetResults()).compareTo(typedOther.isSetResults());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResults()) {
      lastComparison = TBaseHelper.compareTo(this.Results, typedOther.Results);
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
   * Fields missing from the stream leave Results as it was; a field 1 of a type other than LIST is
   * skipped and does not clear an existing list.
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
        case 1: // RESULTS
          if (field.type == TType.LIST) {
            {
              // The header's size sets both the initial capacity and how many Location structs are
              // read; a size of 0 produces an empty but set list.
              TList _list0 = iprot.readListBegin();
              this.Results = new ArrayList<Location>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1)
              {
                Location _elem2;
                _elem2 = new Location();
                _elem2.read(iprot);
                this.Results.add(_elem2);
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
   * Writes nothing for Results when it is null, then the STOP marker that ends read's loop.
   */
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.Results != null) {
      if (isSetResults()) {
        oprot.writeFieldBegin(RESULTS_FIELD_DESC);
        {
          // The header announces STRUCT elements and the current size; the list must not change
          // between this size call and the loop below, or the count will not match the structs
          // written.
          oprot.writeListBegin(new TList(TType.STRUCT, this.Results.size()));
          for (Location _iter3 : this.Results)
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
    // Prints the list through List.toString, which uses each Location's own toString; an unset
    // list gives FindLocationResponse().
    StringBuilder sb = new StringBuilder("FindLocationResponse(");
    boolean first = true;

    if (isSetResults()) {
      if (!first) sb.append(", ");
      sb.append("Results:");
      if (this.Results == null) {
        sb.append("null");
      } else {
        sb.append(this.Results);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Results is optional, so there is nothing to enforce here.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Java serialization delegates to write over the compact protocol and wraps any TException in
   * IOException; readObject must decode with the same protocol.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
