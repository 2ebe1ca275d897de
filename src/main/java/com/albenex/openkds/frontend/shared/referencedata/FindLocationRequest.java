/*
 * Holds a location search query made of two optional values, free text and a LocationContext, and
 * moves it over Thrift protocols. write emits only the fields that are non-null, tagged with ids 1
 * and 2, and read fills fields back by id while skipping anything it does not recognize. The
 * nested _Fields enum maps those ids and names to constants, and the generic accessors
 * setFieldValue, getFieldValue and isSet switch on those constants. Java serialization goes
 * through the same read and write using the compact protocol, so both paths share one wire format.
 */
package com.albenex.openkds.frontend.shared.referencedata;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class FindLocationRequest implements TBase<FindLocationRequest, FindLocationRequest._Fields>, Serializable, Cloneable {
  /**
   * Struct header passed to writeStructBegin; only its name is carried.
   */
  private static final TStruct STRUCT_DESC = new TStruct("FindLocationRequest");

  /**
   * Wire descriptors pairing each field's name, Thrift type and id; ids 1 and 2 must agree with
   * the case labels in read and in _Fields.findByThriftId, and Context is sent as an I32 rather
   * than as a name.
   */
  private static final TField SEARCH_TEXT_FIELD_DESC = new TField("SearchText", TType.STRING, (short)1);
  private static final TField CONTEXT_FIELD_DESC = new TField("Context", TType.I32, (short)2);

  /**
   * Null means unset for both fields: every isSet method and the write path test for null, so
   * there is no separate presence flag to keep in sync.
   */
  private String SearchText; // optional
  private LocationContext Context; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SEARCH_TEXT((short)1, "SearchText"),
    CONTEXT((short)2, "Context");

    /**
     * Name-to-constant index filled once by the static block below; lookups are exact,
     * case-sensitive matches on names such as "SearchText".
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
      // An id from another schema, such as 3, yields null here rather than an error, which is what
      // lets read skip unknown fields.
      switch(fieldId) {
        case 1: // SEARCH_TEXT
          return SEARCH_TEXT;
        case 2: // CONTEXT
          return CONTEXT;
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

  /**
   * Per-field requirement and type info, made read-only and registered against this class so
   * Thrift's metadata lookup by class can find it; both fields are OPTIONAL, so validate has
   * nothing to enforce.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SEARCH_TEXT, new FieldMetaData("SearchText", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONTEXT, new FieldMetaData("Context", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, LocationContext.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(FindLocationRequest.class, metaDataMap);
  }

  public FindLocationRequest() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FindLocationRequest(FindLocationRequest other) {
    // String and enum values cannot be changed in place, so copying the references is enough for
    // an independent copy; unset fields stay null.
    if (other.isSetSearchText()) {
      this.SearchText = other.SearchText;
    }
    if (other.isSetContext()) {
      this.Context = other.Context;
    }
  }

  public FindLocationRequest deepCopy() {
    return new FindLocationRequest(this);
  }

  @Override
  public void clear() {
    // Returns both fields to unset, leaving the object in the same state as a freshly constructed
    // one.
    this.SearchText = null;
    this.Context = null;
  }

  public String getSearchText() {
    return this.SearchText;
  }

  /**
   * Passing null here has the same effect as unsetSearchText.
   */
  public void setSearchText(String SearchText) {
    this.SearchText = SearchText;
  }

  public void unsetSearchText() {
    this.SearchText = null;
  }

  /** Returns true if field SearchText is set (has been assigned a value) and false otherwise */
  public boolean isSetSearchText() {
    return this.SearchText != null;
  }

  /**
   * 
   * @see LocationContext
   */
  public LocationContext getContext() {
    return this.Context;
  }

  /**
   * 
   * @see LocationContext
   */
  public void setContext(LocationContext Context) {
    this.Context = Context;
  }

  public void unsetContext() {
    this.Context = null;
  }

  /** Returns true if field Context is set (has been assigned a value) and false otherwise */
  public boolean isSetContext() {
    return this.Context != null;
  }

  /**
   * Null unsets the chosen field; a value of the wrong class fails the cast with
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SEARCH_TEXT:
      if (value == null) {
        unsetSearchText();
      } else {
        setSearchText((String)value);
      }
      break;

    case CONTEXT:
      if (value == null) {
        unsetContext();
      } else {
        setContext((LocationContext)value);
      }
      break;

    }
  }

  /**
   * A null field makes the switch throw NullPointerException; the trailing throw is reached only
   * by a constant that has no case here.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEARCH_TEXT:
      return getSearchText();

    case CONTEXT:
      return getContext();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front so it fails with IllegalArgumentException instead of a
    // NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEARCH_TEXT:
      return isSetSearchText();
    case CONTEXT:
      return isSetContext();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FindLocationRequest)
      return this.equals((FindLocationRequest)that);
    return false;
  }

  /**
   * Each field matches when both sides leave it unset, or both set it to equal values; one set and
   * one unset is unequal. For example {SearchText="a"} equals {SearchText="a"} when neither has
   * Context, but not a request that also sets Context.
   */
  public boolean equals(FindLocationRequest that) {
    if (that == null)
      return false;

    boolean this_present_SearchText = true && this.isSetSearchText();
    boolean that_present_SearchText = true && that.isSetSearchText();
    if (this_present_SearchText || that_present_SearchText) {
      if (!(this_present_SearchText && that_present_SearchText))
        return false;
      if (!this.SearchText.equals(that.SearchText))
        return false;
    }

    boolean this_present_Context = true && this.isSetContext();
    boolean that_present_Context = true && that.isSetContext();
    if (this_present_Context || that_present_Context) {
      if (!(this_present_Context && that_present_Context))
        return false;
      if (!this.Context.equals(that.Context))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same hash, so equal objects always hash alike whatever their
    // field values.
    return 0;
  }

  /**
   * Compares field by field in id order, first by whether each field is set, where Boolean
   * ordering puts unset before set, then by value. A request with no SearchText therefore sorts
   * before one with SearchText "a", whatever their Context values.
   */
  public int compareTo(FindLocationRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    FindLocationRequest typedOther = (FindLocationRequest)other;

    lastComparison = Boolean.valueOf(isSetSearchText()).compareTo(typedOther.isSetSearchText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchText()) {
      lastComparison = TBaseHelper.compareTo(this.SearchText, typedOther.SearchText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContext()).compareTo(typedOther.isSetContext());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContext()) {
      lastComparison = TBaseHelper.compareTo(this.Context, typedOther.Context);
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
   * Reads fields until the STOP marker; fields missing from the stream keep whatever value this
   * object already held, so call clear first when reusing an instance.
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
      // An unknown id, or a known id arriving with an unexpected type, is skipped whole so the
      // protocol stays aligned on the next field header.
      switch (field.id) {
        case 1: // SEARCH_TEXT
          if (field.type == TType.STRING) {
            this.SearchText = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // CONTEXT
          if (field.type == TType.I32) {
            // Context travels as its integer value and is turned back into the enum by
            // LocationContext.findByValue.
            this.Context = LocationContext.findByValue(iprot.readI32());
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
   * Emits only set fields, then the STOP marker that ends read's loop; an object with nothing set
   * writes just the empty struct frame.
   */
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.SearchText != null) {
      if (isSetSearchText()) {
        oprot.writeFieldBegin(SEARCH_TEXT_FIELD_DESC);
        oprot.writeString(this.SearchText);
        oprot.writeFieldEnd();
      }
    }
    if (this.Context != null) {
      if (isSetContext()) {
        oprot.writeFieldBegin(CONTEXT_FIELD_DESC);
        // getValue gives the integer code that read later passes to findByValue.
        oprot.writeI32(this.Context.getValue());
        oprot.writeFieldEnd();
      }
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists only set fields, separated by commas, so a request with just text "abc" prints as
    // FindLocationRequest(SearchText:abc).
    StringBuilder sb = new StringBuilder("FindLocationRequest(");
    boolean first = true;

    if (isSetSearchText()) {
      if (!first) sb.append(", ");
      sb.append("SearchText:");
      if (this.SearchText == null) {
        sb.append("null");
      } else {
        sb.append(this.SearchText);
      }
      first = false;
    }
    if (isSetContext()) {
      if (!first) sb.append(", ");
      sb.append("Context:");
      if (this.Context == null) {
        sb.append("null");
      } else {
        sb.append(this.Context);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so any state passes; read and write still call this hook.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Replaces default Java field serialization with this struct's own compact-protocol encoding
   * written straight onto the object stream; protocol failures are rethrown wrapped in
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
   * Must decode with the same compact protocol that writeObject used, or the bytes will not line
   * up.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
