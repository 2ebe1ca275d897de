/*
 * Carries a list of SearchResultItem structs, an optional int count and an optional Matrix struct,
 * and converts them to and from any Thrift protocol. The two object fields count as present when
 * they are non-null. The int's presence is kept in a bit of __isset_bit_vector. equals, compareTo,
 * toString and write all check presence before they look at a value. read fills fields one by one
 * and then calls validate, and write calls validate before it emits anything, so the list is
 * required in both directions. Java serialization is routed through the compact protocol by
 * writeObject and readObject.
 */
package com.albenex.openkds.frontend.shared.transport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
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

public class GetInboundsResponse implements TBase<GetInboundsResponse, GetInboundsResponse._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("GetInboundsResponse");

  /**
   * Field ids 1 to 3 here must match the ids in _Fields and the cases in read, because readers
   * match fields by id and wire type, not by name.
   */
  private static final TField SEARCH_RESULTS_FIELD_DESC = new TField("SearchResults", TType.LIST, (short)1);
  private static final TField FILTERED_RESULTS_COUNT_FIELD_DESC = new TField("FilteredResultsCount", TType.I32, (short)2);
  private static final TField MATRIX_FIELD_DESC = new TField("Matrix", TType.STRUCT, (short)3);

  /**
   * null means unset; validate rejects a null list both before writing and after reading.
   */
  private List<SearchResultItem> SearchResults; // required
  /**
   * An int cannot be null, so its presence lives in bit __FILTEREDRESULTSCOUNT_ISSET_ID; a stored
   * 0 with that bit clear counts as unset.
   */
  private int FilteredResultsCount; // optional
  private Matrix Matrix; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SEARCH_RESULTS((short)1, "SearchResults"),
    FILTERED_RESULTS_COUNT((short)2, "FilteredResultsCount"),
    MATRIX((short)3, "Matrix");

    /**
     * Keyed by getFieldName, so lookups use the wire names such as "SearchResults", not the
     * constant names.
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
      // Unknown ids return null; read does not use this method and keeps its own switch on the
      // same ids.
      switch(fieldId) {
        case 1: // SEARCH_RESULTS
          return SEARCH_RESULTS;
        case 2: // FILTERED_RESULTS_COUNT
          return FILTERED_RESULTS_COUNT;
        case 3: // MATRIX
          return MATRIX;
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
      // For example, findByThriftIdOrThrow(4) throws with the message "Field 4 doesn't exist!".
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
  private static final int __FILTEREDRESULTSCOUNT_ISSET_ID = 0;
  /**
   * Sized for one flag; only the count's bit 0 is ever used.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The second argument is Thrift's requirement code, 1 for required and 2 for optional; the
    // inner bytes 15, 12 and 8 are TType LIST, STRUCT and I32.
    tmpMap.put(_Fields.SEARCH_RESULTS, new FieldMetaData("SearchResults", (byte)1, 
        new ListMetaData((byte)15, 
            new StructMetaData((byte)12, SearchResultItem.class))));
    tmpMap.put(_Fields.FILTERED_RESULTS_COUNT, new FieldMetaData("FilteredResultsCount", (byte)2, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.MATRIX, new FieldMetaData("Matrix", (byte)2, 
        new StructMetaData((byte)12, Matrix.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so Thrift's metadata lookups by class can find it.
    FieldMetaData.addStructMetaDataMap(GetInboundsResponse.class, metaDataMap);
  }

  public GetInboundsResponse() {
  }

  /**
   * Sets only the required list, and stores it as given without copying; the count stays unset and
   * Matrix stays null.
   */
  public GetInboundsResponse(
    List<SearchResultItem> SearchResults)
  {
    this();
    this.SearchResults = SearchResults;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetInboundsResponse(GetInboundsResponse other) {
    // The isset bits are copied first so that the count's presence carries over together with its
    // value.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetSearchResults()) {
      List<SearchResultItem> __this__SearchResults = new ArrayList<SearchResultItem>();
      for (SearchResultItem other_element : other.SearchResults) {
        // Each element goes through SearchResultItem's copy constructor instead of being shared by
        // reference.
        __this__SearchResults.add(new SearchResultItem(other_element));
      }
      this.SearchResults = __this__SearchResults;
    }
    // Copied even when unset; the cleared bit then keeps the value hidden.
    this.FilteredResultsCount = other.FilteredResultsCount;
    if (other.isSetMatrix()) {
      this.Matrix = new Matrix(other.Matrix);
    }
  }

  public GetInboundsResponse deepCopy() {
    return new GetInboundsResponse(this);
  }

  @Override
  public void clear() {
    this.SearchResults = null;
    // Clears the bit and zeroes the value, so a cleared struct equals a newly constructed one.
    setFilteredResultsCountIsSet(false);
    this.FilteredResultsCount = 0;
    this.Matrix = null;
  }

  public Iterator<SearchResultItem> getSearchResultsIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check.
    return (this.SearchResults == null) ? null : this.SearchResults.iterator();
  }

  /**
   * Creates the list on first use, so a single add also makes the field present and lets validate
   * pass.
   */
  public void addToSearchResults(SearchResultItem elem) {
    if (this.SearchResults == null) {
      this.SearchResults = new ArrayList<SearchResultItem>();
    }
    this.SearchResults.add(elem);
  }

  public int getSearchResultsSize() {
    // Returns 0 both for an unset list and an empty one; isSetSearchResults tells the two apart.
    return (this.SearchResults == null) ? 0 : this.SearchResults.size();
  }

  public List<SearchResultItem> getSearchResults() {
    // Returns the live list, so changes made through it change this struct.
    return this.SearchResults;
  }

  public void setSearchResults(List<SearchResultItem> SearchResults) {
    this.SearchResults = SearchResults;
  }

  public void unsetSearchResults() {
    this.SearchResults = null;
  }

  /** Returns true if field SearchResults is set (has been assigned a value) and false otherwise */
  public boolean isSetSearchResults() {
    return this.SearchResults != null;
  }

  /**
   * Passing true does nothing, because an object field becomes present only through a non-null
   * value.
   */
  public void setSearchResultsIsSet(boolean value) {
    if (!value) {
      this.SearchResults = null;
    }
  }

  public int getFilteredResultsCount() {
    return this.FilteredResultsCount;
  }

  public void setFilteredResultsCount(int FilteredResultsCount) {
    this.FilteredResultsCount = FilteredResultsCount;
    // Any setter call marks the count present, even with 0.
    setFilteredResultsCountIsSet(true);
  }

  public void unsetFilteredResultsCount() {
    // Clears only the bit. The stored number remains and shows again if
    // setFilteredResultsCountIsSet(true) is called later.
    __isset_bit_vector.clear(__FILTEREDRESULTSCOUNT_ISSET_ID);
  }

  /** Returns true if field FilteredResultsCount is set (has been assigned a value) and false otherwise */
  public boolean isSetFilteredResultsCount() {
    return __isset_bit_vector.get(__FILTEREDRESULTSCOUNT_ISSET_ID);
  }

  public void setFilteredResultsCountIsSet(boolean value) {
    __isset_bit_vector.set(__FILTEREDRESULTSCOUNT_ISSET_ID, value);
  }

  public Matrix getMatrix() {
    return this.Matrix;
  }

  public void setMatrix(Matrix Matrix) {
    this.Matrix = Matrix;
  }

  public void unsetMatrix() {
    this.Matrix = null;
  }

  /** Returns true if field Matrix is set (has been assigned a value) and false otherwise */
  public boolean isSetMatrix() {
    return this.Matrix != null;
  }

  public void setMatrixIsSet(boolean value) {
    if (!value) {
      this.Matrix = null;
    }
  }

  /**
   * value must have the field's own type or the cast throws ClassCastException; null unsets the
   * field, and an Integer for the count is unboxed.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SEARCH_RESULTS:
      if (value == null) {
        unsetSearchResults();
      } else {
        setSearchResults((List<SearchResultItem>)value);
      }
      break;

    case FILTERED_RESULTS_COUNT:
      if (value == null) {
        unsetFilteredResultsCount();
      } else {
        setFilteredResultsCount((Integer)value);
      }
      break;

    case MATRIX:
      if (value == null) {
        unsetMatrix();
      } else {
        setMatrix((Matrix)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEARCH_RESULTS:
      return getSearchResults();

    case FILTERED_RESULTS_COUNT:
      // Returns the stored int even when it is unset, for example 0 after clear; use isSet to
      // check presence.
      return Integer.valueOf(getFilteredResultsCount());

    case MATRIX:
      return getMatrix();

    }
    // The three cases cover every current constant, so only a constant added to _Fields without a
    // case here would reach this.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checked up front because switching on a null enum would throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEARCH_RESULTS:
      return isSetSearchResults();
    case FILTERED_RESULTS_COUNT:
      return isSetFilteredResultsCount();
    case MATRIX:
      return isSetMatrix();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetInboundsResponse)
      return this.equals((GetInboundsResponse)that);
    return false;
  }

  public boolean equals(GetInboundsResponse that) {
    if (that == null)
      return false;

    boolean this_present_SearchResults = true && this.isSetSearchResults();
    boolean that_present_SearchResults = true && that.isSetSearchResults();
    // A field is compared only if at least one side has it: both unset counts as equal, and set on
    // one side only counts as unequal.
    if (this_present_SearchResults || that_present_SearchResults) {
      if (!(this_present_SearchResults && that_present_SearchResults))
        return false;
      // List.equals compares the lists element by element, in order.
      if (!this.SearchResults.equals(that.SearchResults))
        return false;
    }

    boolean this_present_FilteredResultsCount = true && this.isSetFilteredResultsCount();
    boolean that_present_FilteredResultsCount = true && that.isSetFilteredResultsCount();
    if (this_present_FilteredResultsCount || that_present_FilteredResultsCount) {
      if (!(this_present_FilteredResultsCount && that_present_FilteredResultsCount))
        return false;
      // Values are compared only when both bits are set, so a hidden value left behind by unset
      // has no effect.
      if (this.FilteredResultsCount != that.FilteredResultsCount)
        return false;
    }

    boolean this_present_Matrix = true && this.isSetMatrix();
    boolean that_present_Matrix = true && that.isSetMatrix();
    if (this_present_Matrix || that_present_Matrix) {
      if (!(this_present_Matrix && that_present_Matrix))
        return false;
      if (!this.Matrix.equals(that.Matrix))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, which keeps it consistent with equals.
    return 0;
  }

  public int compareTo(GetInboundsResponse other) {
    // Classes differ only when a subclass is involved; in that case the order follows the class
    // names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GetInboundsResponse typedOther = (GetInboundsResponse)other;

    // Boolean ordering puts unset (false) before set (true), so a struct without SearchResults
    // sorts first.
    lastComparison = Boolean.valueOf(isSetSearchResults()).compareTo(typedOther.isSetSearchResults());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchResults()) {
      lastComparison = TBaseHelper.compareTo(this.SearchResults, typedOther.SearchResults);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFilteredResultsCount()).compareTo(typedOther.isSetFilteredResultsCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilteredResultsCount()) {
      // For example, when the lists compare equal and both counts are set, a count of 3 sorts
      // before a count of 5.
      lastComparison = TBaseHelper.compareTo(this.FilteredResultsCount, typedOther.FilteredResultsCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMatrix()).compareTo(typedOther.isSetMatrix());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMatrix()) {
      lastComparison = TBaseHelper.compareTo(this.Matrix, typedOther.Matrix);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) { return _Fields.findByThriftId(fieldId); }

  /**
   * Reads fields until STOP. An unknown id or a wrong wire type is skipped, so extra fields from a
   * sender do not break parsing. Fields missing from the stream keep whatever this object already
   * held.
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
        case 1: // SEARCH_RESULTS
          if (field.type == TType.LIST) {
            {
              TList _list0 = iprot.readListBegin();
              // The list is preallocated from the declared size, and each element then reads its
              // own struct from the stream in order.
              this.SearchResults = new ArrayList<SearchResultItem>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1)
              {
                SearchResultItem _elem2;
                _elem2 = new SearchResultItem();
                _elem2.read(iprot);
                this.SearchResults.add(_elem2);
              }
              iprot.readListEnd();
            }
          } else { 
            // If field 1 arrives with the wrong type it is skipped, which leaves SearchResults
            // null so that validate fails at the end.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // FILTERED_RESULTS_COUNT
          if (field.type == TType.I32) {
            this.FilteredResultsCount = iprot.readI32();
            // The bit is set only after a successful I32 read.
            setFilteredResultsCountIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // MATRIX
          if (field.type == TType.STRUCT) {
            this.Matrix = new Matrix();
            this.Matrix.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Runs after every field, including skipped ones, to keep the protocol's framing balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct has been consumed, so the stream is already past this struct
    // even when validation throws.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validating before writing anything means a missing list fails without emitting a partial
    // struct.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.SearchResults != null) {
      oprot.writeFieldBegin(SEARCH_RESULTS_FIELD_DESC);
      {
        // The list header carries the element type STRUCT and the count from size(); each item
        // then writes itself.
        oprot.writeListBegin(new TList(TType.STRUCT, this.SearchResults.size()));
        for (SearchResultItem _iter3 : this.SearchResults)        {
          _iter3.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    // An unset count is left off the wire entirely rather than written as 0.
    if (isSetFilteredResultsCount()) {
      oprot.writeFieldBegin(FILTERED_RESULTS_COUNT_FIELD_DESC);
      oprot.writeI32(this.FilteredResultsCount);
      oprot.writeFieldEnd();
    }
    if (this.Matrix != null) {
      if (isSetMatrix()) {
        oprot.writeFieldBegin(MATRIX_FIELD_DESC);
        this.Matrix.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    // The stop marker is what ends the reader's field loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetInboundsResponse(");
    boolean first = true;

    // SearchResults is always printed, as "null" when unset, while optional fields are printed
    // only when set. For example, an empty list with count 7 gives
    // "GetInboundsResponse(SearchResults:[], FilteredResultsCount:7)".
    sb.append("SearchResults:");
    if (this.SearchResults == null) {
      sb.append("null");
    } else {
      sb.append(this.SearchResults);
    }
    // Set after the first field, so every later field that is printed gets a ", " separator.
    first = false;
    if (isSetFilteredResultsCount()) {
      if (!first) sb.append(", ");
      sb.append("FilteredResultsCount:");
      sb.append(this.FilteredResultsCount);
      first = false;
    }
    if (isSetMatrix()) {
      if (!first) sb.append(", ");
      sb.append("Matrix:");
      if (this.Matrix == null) {
        sb.append("null");
      } else {
        sb.append(this.Matrix);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (!isSetSearchResults()) {
      // The message includes toString of the whole struct, so it shows whichever optional fields
      // were set.
      throw new TProtocolException("Required field 'SearchResults' is unset! Struct:" + toString());
    }
  }

  private void writeObject (ObjectOutputStream out) throws IOException {
    try {
      // The object's Java serialized form consists of compact-protocol Thrift bytes rather than
      // default field-by-field serialization.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization skips this class's field initializers, so the BitSet must be created
      // here before read sets the count's bit.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      // The TException is kept as the cause, because readObject may only throw IOException or
      // ClassNotFoundException.
      throw new IOException(te);
    }
  }

}
