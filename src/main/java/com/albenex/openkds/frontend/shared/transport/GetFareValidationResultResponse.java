/*
 * Holds the answer to a fare validation query sent over Thrift: an optional processing state, a
 * valid-or-not flag, the search result that was checked, a best alternative and a list of further
 * alternatives. A reference field counts as set when it is non-null. The primitive FareIsValid
 * keeps its set state in a bit vector, and the setters, read, clear and the copy constructor must
 * keep that bit in step with the value. read fills fields by wire id and skips unknown ones; write
 * emits only set fields, in id order, and nests each SearchResultItem's own read and write.
 * validate checks nothing because every field is optional, and Java serialization reuses read and
 * write with the compact protocol.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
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

public class GetFareValidationResultResponse implements TBase<GetFareValidationResultResponse, GetFareValidationResultResponse._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("GetFareValidationResultResponse");

  /**
   * The wire ids 1 to 5 and their types must match the case labels in read and the _Fields
   * constants; if they disagree, read would skip a field that write sends.
   */
  private static final TField STATE_FIELD_DESC = new TField("State", TType.I32, (short)1);
  private static final TField FARE_IS_VALID_FIELD_DESC = new TField("FareIsValid", TType.BOOL, (short)2);
  private static final TField SELECTED_SEARCH_RESULT_FIELD_DESC = new TField("SelectedSearchResult", TType.STRUCT, (short)3);
  private static final TField BEST_ALTERNATE_RESULT_FIELD_DESC = new TField("BestAlternateResult", TType.STRUCT, (short)4);
  private static final TField ALTERNATE_SEARCH_RESULTS_FIELD_DESC = new TField("AlternateSearchResults", TType.LIST, (short)5);

  /**
   * State counts as set exactly when it is non-null, and isSetState, write and toString all use
   * that null test.
   */
  private AsyncState State; // optional
  /**
   * A primitive cannot hold null, so whether this field was set is kept in __isset_bit_vector; the
   * value itself reads false until assigned.
   */
  private boolean FareIsValid; // optional
  private SearchResultItem SelectedSearchResult; // optional
  private SearchResultItem BestAlternateResult; // optional
  private List<SearchResultItem> AlternateSearchResults; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    STATE((short)1, "State"),
    FARE_IS_VALID((short)2, "FareIsValid"),
    SELECTED_SEARCH_RESULT((short)3, "SelectedSearchResult"),
    BEST_ALTERNATE_RESULT((short)4, "BestAlternateResult"),
    ALTERNATE_SEARCH_RESULTS((short)5, "AlternateSearchResults");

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
      switch(fieldId) {
        case 1: // STATE
          return STATE;
        case 2: // FARE_IS_VALID
          return FARE_IS_VALID;
        case 3: // SELECTED_SEARCH_RESULT
          return SELECTED_SEARCH_RESULT;
        case 4: // BEST_ALTERNATE_RESULT
          return BEST_ALTERNATE_RESULT;
        case 5: // ALTERNATE_SEARCH_RESULTS
          return ALTERNATE_SEARCH_RESULTS;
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
      // Looks up by wire name, such as "FareIsValid". The match is case-sensitive, and an unknown
      // name gives null.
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
  private static final int __FAREISVALID_ISSET_ID = 0;
  /**
   * Bit __FAREISVALID_ISSET_ID (0) is the only bit used. It records whether FareIsValid was
   * assigned, including an explicit false.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The metadata mirrors the declared fields: all five are OPTIONAL, State is typed by
    // AsyncState, and the list entry records SearchResultItem as its element type.
    tmpMap.put(_Fields.STATE, new FieldMetaData("State", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, AsyncState.class)));
    tmpMap.put(_Fields.FARE_IS_VALID, new FieldMetaData("FareIsValid", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.SELECTED_SEARCH_RESULT, new FieldMetaData("SelectedSearchResult", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SearchResultItem.class)));
    tmpMap.put(_Fields.BEST_ALTERNATE_RESULT, new FieldMetaData("BestAlternateResult", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SearchResultItem.class)));
    tmpMap.put(_Fields.ALTERNATE_SEARCH_RESULTS, new FieldMetaData("AlternateSearchResults", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, SearchResultItem.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetFareValidationResultResponse.class, metaDataMap);
  }

  public GetFareValidationResultResponse() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetFareValidationResultResponse(GetFareValidationResultResponse other) {
    // Clearing and then OR-ing copies the source's set bits exactly, so an unset FareIsValid stays
    // unset even though its raw value is copied a few lines below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetState()) {
      // Enum constants are shared by reference, so nothing needs copying.
      this.State = other.State;
    }
    this.FareIsValid = other.FareIsValid;
    if (other.isSetSelectedSearchResult()) {
      // Nested structs go through SearchResultItem's copy constructor, so this object does not
      // hold the same item instances as the source.
      this.SelectedSearchResult = new SearchResultItem(other.SelectedSearchResult);
    }
    if (other.isSetBestAlternateResult()) {
      this.BestAlternateResult = new SearchResultItem(other.BestAlternateResult);
    }
    if (other.isSetAlternateSearchResults()) {
      // A new ArrayList is built element by element, so later adds or removes on either list do
      // not affect the other; an empty source list gives an empty list that still counts as set.
      List<SearchResultItem> __this__AlternateSearchResults = new ArrayList<SearchResultItem>();
      for (SearchResultItem other_element : other.AlternateSearchResults) {
        __this__AlternateSearchResults.add(new SearchResultItem(other_element));
      }
      this.AlternateSearchResults = __this__AlternateSearchResults;
    }
  }

  public GetFareValidationResultResponse deepCopy() {
    return new GetFareValidationResultResponse(this);
  }

  @Override
  public void clear() {
    this.State = null;
    // The bit must be cleared along with the value. Resetting only the value to false would leave
    // isSetFareIsValid true, and write would still send the field.
    setFareIsValidIsSet(false);
    this.FareIsValid = false;
    this.SelectedSearchResult = null;
    this.BestAlternateResult = null;
    this.AlternateSearchResults = null;
  }

  /**
   * 
   * @see AsyncState
   */
  public AsyncState getState() {
    return this.State;
  }

  /**
   * 
   * @see AsyncState
   */
  public void setState(AsyncState State) {
    this.State = State;
  }

  public void unsetState() {
    this.State = null;
  }

  /** Returns true if field State is set (has been assigned a value) and false otherwise */
  public boolean isSetState() {
    // Because set means non-null, setState(null) has the same effect as unsetState.
    return this.State != null;
  }

  public boolean isFareIsValid() {
    return this.FareIsValid;
  }

  public void setFareIsValid(boolean FareIsValid) {
    // Any assignment, even false, marks the field set, so setFareIsValid(false) makes write emit
    // the flag instead of omitting it.
    this.FareIsValid = FareIsValid;
    setFareIsValidIsSet(true);
  }

  public void unsetFareIsValid() {
    // Only the bit is cleared, so isFareIsValid keeps returning the last stored value. Once the
    // field is unset, equals, compareTo, write and toString ignore that value.
    __isset_bit_vector.clear(__FAREISVALID_ISSET_ID);
  }

  /** Returns true if field FareIsValid is set (has been assigned a value) and false otherwise */
  public boolean isSetFareIsValid() {
    return __isset_bit_vector.get(__FAREISVALID_ISSET_ID);
  }

  public void setFareIsValidIsSet(boolean value) {
    __isset_bit_vector.set(__FAREISVALID_ISSET_ID, value);
  }

  public SearchResultItem getSelectedSearchResult() {
    return this.SelectedSearchResult;
  }

  public void setSelectedSearchResult(SearchResultItem SelectedSearchResult) {
    this.SelectedSearchResult = SelectedSearchResult;
  }

  public void unsetSelectedSearchResult() {
    this.SelectedSearchResult = null;
  }

  /** Returns true if field SelectedSearchResult is set (has been assigned a value) and false otherwise */
  public boolean isSetSelectedSearchResult() {
    return this.SelectedSearchResult != null;
  }

  public SearchResultItem getBestAlternateResult() {
    return this.BestAlternateResult;
  }

  public void setBestAlternateResult(SearchResultItem BestAlternateResult) {
    this.BestAlternateResult = BestAlternateResult;
  }

  public void unsetBestAlternateResult() {
    this.BestAlternateResult = null;
  }

  /** Returns true if field BestAlternateResult is set (has been assigned a value) and false otherwise */
  public boolean isSetBestAlternateResult() {
    return this.BestAlternateResult != null;
  }

  /**
   * Returns the stored list itself, so changes made through it alter this response.
   */
  public List<SearchResultItem> getAlternateSearchResults() {
    return this.AlternateSearchResults;
  }

  public void setAlternateSearchResults(List<SearchResultItem> AlternateSearchResults) {
    this.AlternateSearchResults = AlternateSearchResults;
  }

  public void unsetAlternateSearchResults() {
    this.AlternateSearchResults = null;
  }

  /** Returns true if field AlternateSearchResults is set (has been assigned a value) and false otherwise */
  public boolean isSetAlternateSearchResults() {
    return this.AlternateSearchResults != null;
  }

  /**
   * Passing null for any field unsets it. Other values are cast to the field's type, so a value of
   * the wrong class throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STATE:
      if (value == null) {
        unsetState();
      } else {
        setState((AsyncState)value);
      }
      break;

    case FARE_IS_VALID:
      if (value == null) {
        unsetFareIsValid();
      } else {
        // The Boolean is unboxed for the primitive setter, so the value must be a Boolean; null is
        // already handled above by unsetting.
        setFareIsValid((Boolean)value);
      }
      break;

    case SELECTED_SEARCH_RESULT:
      if (value == null) {
        unsetSelectedSearchResult();
      } else {
        setSelectedSearchResult((SearchResultItem)value);
      }
      break;

    case BEST_ALTERNATE_RESULT:
      if (value == null) {
        unsetBestAlternateResult();
      } else {
        setBestAlternateResult((SearchResultItem)value);
      }
      break;

    case ALTERNATE_SEARCH_RESULTS:
      if (value == null) {
        unsetAlternateSearchResults();
      } else {
        setAlternateSearchResults((List<SearchResultItem>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STATE:
      return getState();

    case FARE_IS_VALID:
      // Boxes the raw value, so an unset flag comes back as false rather than null; use isSet to
      // tell the two apart.
      return Boolean.valueOf(isFareIsValid());

    case SELECTED_SEARCH_RESULT:
      return getSelectedSearchResult();

    case BEST_ALTERNATE_RESULT:
      return getBestAlternateResult();

    case ALTERNATE_SEARCH_RESULTS:
      return getAlternateSearchResults();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here explicitly; a switch on a null enum would otherwise throw a
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STATE:
      return isSetState();
    case FARE_IS_VALID:
      return isSetFareIsValid();
    case SELECTED_SEARCH_RESULT:
      return isSetSelectedSearchResult();
    case BEST_ALTERNATE_RESULT:
      return isSetBestAlternateResult();
    case ALTERNATE_SEARCH_RESULTS:
      return isSetAlternateSearchResults();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetFareValidationResultResponse)
      return this.equals((GetFareValidationResultResponse)that);
    return false;
  }

  public boolean equals(GetFareValidationResultResponse that) {
    if (that == null)
      return false;

    // Every field follows the same pattern: equal when both are absent, unequal when only one is
    // present, and otherwise decided by comparing the values.
    boolean this_present_State = true && this.isSetState();
    boolean that_present_State = true && that.isSetState();
    if (this_present_State || that_present_State) {
      if (!(this_present_State && that_present_State))
        return false;
      if (!this.State.equals(that.State))
        return false;
    }

    // The flag counts only through its set bit and its value together: a set false and an unset
    // flag are unequal, while two unset flags match whatever their stored values.
    boolean this_present_FareIsValid = true && this.isSetFareIsValid();
    boolean that_present_FareIsValid = true && that.isSetFareIsValid();
    if (this_present_FareIsValid || that_present_FareIsValid) {
      if (!(this_present_FareIsValid && that_present_FareIsValid))
        return false;
      if (this.FareIsValid != that.FareIsValid)
        return false;
    }

    boolean this_present_SelectedSearchResult = true && this.isSetSelectedSearchResult();
    boolean that_present_SelectedSearchResult = true && that.isSetSelectedSearchResult();
    if (this_present_SelectedSearchResult || that_present_SelectedSearchResult) {
      if (!(this_present_SelectedSearchResult && that_present_SelectedSearchResult))
        return false;
      if (!this.SelectedSearchResult.equals(that.SelectedSearchResult))
        return false;
    }

    boolean this_present_BestAlternateResult = true && this.isSetBestAlternateResult();
    boolean that_present_BestAlternateResult = true && that.isSetBestAlternateResult();
    if (this_present_BestAlternateResult || that_present_BestAlternateResult) {
      if (!(this_present_BestAlternateResult && that_present_BestAlternateResult))
        return false;
      if (!this.BestAlternateResult.equals(that.BestAlternateResult))
        return false;
    }

    boolean this_present_AlternateSearchResults = true && this.isSetAlternateSearchResults();
    boolean that_present_AlternateSearchResults = true && that.isSetAlternateSearchResults();
    if (this_present_AlternateSearchResults || that_present_AlternateSearchResults) {
      if (!(this_present_AlternateSearchResults && that_present_AlternateSearchResults))
        return false;
      // List equality compares the sizes and then each element in order through
      // SearchResultItem.equals, so the same items in a different order are unequal.
      if (!this.AlternateSearchResults.equals(that.AlternateSearchResults))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash agrees with equals for any field values, because equal objects always get
    // the same hash.
    return 0;
  }

  public int compareTo(GetFareValidationResultResponse other) {
    if (!getClass().equals(other.getClass())) {
      // Objects of different runtime classes are ordered by class name before any field is looked
      // at.
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GetFareValidationResultResponse typedOther = (GetFareValidationResultResponse)other;

    // Fields are compared in wire-id order. For each one, an unset value sorts before a set one;
    // the values are compared only when both are set, and the first difference decides the result.
    lastComparison = Boolean.valueOf(isSetState()).compareTo(typedOther.isSetState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetState()) {
      lastComparison = TBaseHelper.compareTo(this.State, typedOther.State);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFareIsValid()).compareTo(typedOther.isSetFareIsValid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFareIsValid()) {
      lastComparison = TBaseHelper.compareTo(this.FareIsValid, typedOther.FareIsValid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSelectedSearchResult()).compareTo(typedOther.isSetSelectedSearchResult());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSelectedSearchResult()) {
      lastComparison = TBaseHelper.compareTo(this.SelectedSearchResult, typedOther.SelectedSearchResult);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBestAlternateResult()).compareTo(typedOther.isSetBestAlternateResult());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBestAlternateResult()) {
      lastComparison = TBaseHelper.compareTo(this.BestAlternateResult, typedOther.BestAlternateResult);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAlternateSearchResults()).compareTo(typedOther.isSetAlternateSearchResults());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAlternateSearchResults()) {
      lastComparison = TBaseHelper.compareTo(this.AlternateSearchResults, typedOther.AlternateSearchResults);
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
      // Each field header is dispatched by id, and its payload is read only when the wire type
      // matches the expected one. Otherwise TProtocolUtil.skip consumes it, so the stream stays
      // aligned for the next header.
      switch (field.id) {
        case 1: // STATE
          if (field.type == TType.I32) {
            // The wire integer is mapped back to a constant through AsyncState.findByValue, the
            // reverse of the getValue call used in write.
            this.State = AsyncState.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // FARE_IS_VALID
          if (field.type == TType.BOOL) {
            this.FareIsValid = iprot.readBool();
            // The bit must be set here because the value is assigned directly, bypassing
            // setFareIsValid.
            setFareIsValidIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // SELECTED_SEARCH_RESULT
          if (field.type == TType.STRUCT) {
            // A fresh item is created and reads itself, consuming its nested struct up to its own
            // stop marker before this loop goes on.
            this.SelectedSearchResult = new SearchResultItem();
            this.SelectedSearchResult.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // BEST_ALTERNATE_RESULT
          if (field.type == TType.STRUCT) {
            this.BestAlternateResult = new SearchResultItem();
            this.BestAlternateResult.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // ALTERNATE_SEARCH_RESULTS
          if (field.type == TType.LIST) {
            {
              TList _list0 = iprot.readListBegin();
              // The list header gives the element count, which both sizes the ArrayList and bounds
              // the loop; a count of 0 leaves an empty list that still counts as set.
              this.AlternateSearchResults = new ArrayList<SearchResultItem>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1)
              {
                SearchResultItem _elem2;
                _elem2 = new SearchResultItem();
                _elem2.read(iprot);
                this.AlternateSearchResults.add(_elem2);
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

    // validate checks nothing, so any combination of present and absent fields is accepted.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // This call comes first, but because validate checks nothing, write never rejects an object.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Absent fields are not written at all, so the receiver sees only the set ones; the field stop
    // marker below ends the struct either way.
    if (this.State != null) {
      if (isSetState()) {
        oprot.writeFieldBegin(STATE_FIELD_DESC);
        oprot.writeI32(this.State.getValue());
        oprot.writeFieldEnd();
      }
    }
    if (isSetFareIsValid()) {
      oprot.writeFieldBegin(FARE_IS_VALID_FIELD_DESC);
      oprot.writeBool(this.FareIsValid);
      oprot.writeFieldEnd();
    }
    if (this.SelectedSearchResult != null) {
      if (isSetSelectedSearchResult()) {
        oprot.writeFieldBegin(SELECTED_SEARCH_RESULT_FIELD_DESC);
        this.SelectedSearchResult.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.BestAlternateResult != null) {
      if (isSetBestAlternateResult()) {
        oprot.writeFieldBegin(BEST_ALTERNATE_RESULT_FIELD_DESC);
        this.BestAlternateResult.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.AlternateSearchResults != null) {
      if (isSetAlternateSearchResults()) {
        oprot.writeFieldBegin(ALTERNATE_SEARCH_RESULTS_FIELD_DESC);
        {
          // The list header declares STRUCT elements and the current size, and then each item
          // writes itself in list order; read relies on that count to know how many items follow.
          oprot.writeListBegin(new TList(TType.STRUCT, this.AlternateSearchResults.size()));
          for (SearchResultItem _iter3 : this.AlternateSearchResults)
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
    StringBuilder sb = new StringBuilder("GetFareValidationResultResponse(");
    boolean first = true;

    // Only set fields appear, separated by commas; when only the flag is set, the output is
    // GetFareValidationResultResponse(FareIsValid:true).
    if (isSetState()) {
      if (!first) sb.append(", ");
      sb.append("State:");
      if (this.State == null) {
        sb.append("null");
      } else {
        sb.append(this.State);
      }
      first = false;
    }
    if (isSetFareIsValid()) {
      if (!first) sb.append(", ");
      sb.append("FareIsValid:");
      sb.append(this.FareIsValid);
      first = false;
    }
    if (isSetSelectedSearchResult()) {
      if (!first) sb.append(", ");
      sb.append("SelectedSearchResult:");
      if (this.SelectedSearchResult == null) {
        sb.append("null");
      } else {
        sb.append(this.SelectedSearchResult);
      }
      first = false;
    }
    if (isSetBestAlternateResult()) {
      if (!first) sb.append(", ");
      sb.append("BestAlternateResult:");
      if (this.BestAlternateResult == null) {
        sb.append("null");
      } else {
        sb.append(this.BestAlternateResult);
      }
      first = false;
    }
    if (isSetAlternateSearchResults()) {
      if (!first) sb.append(", ");
      sb.append("AlternateSearchResults:");
      if (this.AlternateSearchResults == null) {
        sb.append("null");
      } else {
        sb.append(this.AlternateSearchResults);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because all five fields are optional; read and write call it anyway.
   */
  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Serialization writes compact Thrift bytes into the object stream and wraps a TException in
      // an IOException, the type writeObject may throw.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // read sets the bit only if field 2 appears, so a stream without that field leaves
      // FareIsValid unset.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
