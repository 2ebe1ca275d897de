/*
 * Thrift struct for a request carrying a required string search id and an optional nested
 * SearchMode struct; a field counts as set exactly when it is non-null. read and write move the
 * two fields over a Thrift protocol, and both end or begin with validate, so an instance without a
 * search id can be neither encoded nor decoded. The _Fields enum and metaDataMap map Thrift field
 * ids and names to fields for the generic getFieldValue, setFieldValue and isSet calls. Java
 * serialization is routed through the same read and write using the compact protocol.
 */
package com.albenex.openkds.frontend.shared.transport;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;

public class GetOutboundsRequest implements org.apache.thrift.TBase<GetOutboundsRequest, GetOutboundsRequest._Fields>, java.io.Serializable, Cloneable {
  /**
   * The descriptors give the wire name, type code and field id; codes 11 and 12 match TType.STRING
   * and TType.STRUCT, which read checks against.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC
    = new org.apache.thrift.protocol.TStruct("GetOutboundsRequest");
  
  private static final org.apache.thrift.protocol.TField SEARCH_ID_FIELD_DESC
    = new org.apache.thrift.protocol.TField("SearchId",
                                            (byte) 11, (short) 1);
  private static final org.apache.thrift.protocol.TField SEARCH_MODE_FIELD_DESC
    = new org.apache.thrift.protocol.TField("SearchMode",
                                            (byte) 12, (short) 2);
  
  private String SearchId;
  private SearchMode SearchMode;
  
  /**
   * Each constant pairs a Thrift field id with the exact, case-sensitive wire name.
   */
  @SuppressWarnings("unused")
  public enum _Fields
    implements org.apache.thrift.TFieldIdEnum
  {
    SEARCH_ID((short) 1, "SearchId"),
    SEARCH_MODE((short) 2, "SearchMode");
    
    @SuppressWarnings("unused")
    private static final Map<String, _Fields> byName
      = new HashMap<String, _Fields>();
    
    static {
      // Fills the name index once when the enum is loaded, so findByName("SearchId") returns
      // SEARCH_ID, while "searchId" returns null.
      for (final _Fields field : EnumSet.allOf(_Fields.class)) {
        _Fields.byName.put(field.getFieldName(), field);
      }
    }
    
    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(final int fieldId) {
      switch (fieldId) {
        case 1:
          return SEARCH_ID;
        case 2:
          return SEARCH_MODE;
        default:
          return null;
      }
    }
    
    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(final int fieldId) {
      // Delegates to the id switch and turns its null for ids other than 1 and 2 into an
      // IllegalArgumentException.
      final _Fields fields = GetOutboundsRequest._Fields.findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }
    
    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(final String name) {
      return GetOutboundsRequest._Fields.byName.get(name);
    }
    
    private final short _thriftId;
    private final String _fieldName;
    
    _Fields(final short thriftId, final String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }
    
    @Override
    public String getFieldName() {
      return _fieldName;
    }
    
    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  
  /**
   * Read-only per-field metadata; requirement code 1 marks SearchId as required and 2 marks
   * SearchMode as optional in Thrift's requirement types.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  
  static {
    final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap
    = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(
                                                                      GetOutboundsRequest._Fields.class);
    tmpMap.put(GetOutboundsRequest._Fields.SEARCH_ID, new org.apache.thrift.meta_data.FieldMetaData(
                                                                                                    "SearchId",
                                                                                                    (byte) 1,
                                                                                                    new org.apache.thrift.meta_data.FieldValueMetaData(
                                                                                                                                                       (byte) 11)));
    tmpMap.put(GetOutboundsRequest._Fields.SEARCH_MODE,
               new org.apache.thrift.meta_data.FieldMetaData(
                                                             "SearchMode", (byte) 2,
                                                             new org.apache.thrift.meta_data.StructMetaData((byte) 12,
                                                                                                            SearchMode.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global struct metadata registry under this class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(
                                                                   GetOutboundsRequest.class,
                                                                   GetOutboundsRequest.metaDataMap);
  }
  
  public GetOutboundsRequest() {
  }
  
  /**
   * Fills the required field; passing null leaves it unset, and validate then rejects the
   * instance.
   */
  public GetOutboundsRequest(final String SearchId) {
    this();
    this.SearchId = SearchId;
  }
  
  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetOutboundsRequest(final GetOutboundsRequest other) {
    // Strings are immutable, so the id reference is shared, while the mode goes through
    // SearchMode's own copy constructor; unset fields stay null.
    if (other.isSetSearchId()) {
      this.SearchId = other.SearchId;
    }
    if (other.isSetSearchMode()) {
      this.SearchMode = new SearchMode(other.SearchMode);
    }
  }
  
  /**
   * Java deserialization decodes the compact Thrift form; a missing search id makes validate
   * throw, which arrives as an IOException.
   */
  private void readObject(final java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(
                                                                                                              in)));
    }
    catch (final org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }
  
  /**
   * Only the compact Thrift encoding goes into the stream, and encoding an instance without a
   * search id fails with an IOException.
   */
  private void writeObject(final java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(
                                                                                                               out)));
    }
    catch (final org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }
  
  @Override
  public void clear() {
    // Leaves the instance without its required id, so write fails until setSearchId is called
    // again.
    SearchId = null;
    SearchMode = null;
  }
  
  @Override
  public int compareTo(final GetOutboundsRequest other) {
    int lastComparison = 0;
    
    // Different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    
    // Presence is compared first; Boolean orders false before true, so an instance with no id
    // sorts before one with "x" (result -1).
    lastComparison = Boolean.valueOf(isSetSearchId()).compareTo(other.isSetSearchId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchId()) {
      lastComparison = TBaseHelper.compareTo(SearchId, other.SearchId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The mode is compared only after the ids tie, by presence first and then by value.
    lastComparison = Boolean.valueOf(isSetSearchMode()).compareTo(other.isSetSearchMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchMode()) {
      lastComparison = TBaseHelper.compareTo(SearchMode, other.SearchMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  @Override
  public GetOutboundsRequest deepCopy() {
    return new GetOutboundsRequest(this);
  }
  
  public boolean equals(final GetOutboundsRequest that) {
    if (that == null) {
      return false;
    }
    
    // Both unset counts as equal; exactly one set means unequal; both set compares values.
    boolean this_present_SearchId = true && isSetSearchId();
    boolean that_present_SearchId = true && that.isSetSearchId();
    if ((this_present_SearchId) || (that_present_SearchId)) {
      if ((!this_present_SearchId) || (!that_present_SearchId)) {
        return false;
      }
      if (!SearchId.equals(that.SearchId)) {
        return false;
      }
    }
    
    boolean this_present_SearchMode = true && isSetSearchMode();
    boolean that_present_SearchMode = true && that.isSetSearchMode();
    if ((this_present_SearchMode) || (that_present_SearchMode)) {
      if ((!this_present_SearchMode) || (!that_present_SearchMode)) {
        return false;
      }
      if (!SearchMode.equals(that.SearchMode)) {
        return false;
      }
    }
    
    return true;
  }
  
  @Override
  public boolean equals(final Object that) {
    if (that == null) {
      return false;
    }
    // Any other type, or null, is unequal; the typed overload does the field work.
    if (that instanceof GetOutboundsRequest) {
      return equals((GetOutboundsRequest) that);
    }
    return false;
  }
  
  @Override
  public GetOutboundsRequest._Fields fieldForId(final int fieldId) {
    return GetOutboundsRequest._Fields.findByThriftId(fieldId);
  }
  
  @Override
  public Object getFieldValue(final GetOutboundsRequest._Fields field) {
    // A null field throws NullPointerException from the enum switch, unlike isSet, which checks
    // for null first.
    switch (field) {
      case SEARCH_ID:
        return getSearchId();
      
      case SEARCH_MODE:
        return getSearchMode();
      
      default:
        throw new IllegalStateException();
    }
  }
  
  public String getSearchId() {
    return SearchId;
  }
  
  public SearchMode getSearchMode() {
    return SearchMode;
  }
  
  @Override
  public int hashCode() {
    return 0;
  }
  
  @Override
  public boolean isSet(final GetOutboundsRequest._Fields field) {
    // Null is rejected explicitly with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    
    switch (field) {
      case SEARCH_ID:
        return isSetSearchId();
      case SEARCH_MODE:
        return isSetSearchMode();
      default:
        throw new IllegalStateException();
    }
  }
  
  public boolean isSetSearchId() {
    return SearchId != null;
  }
  
  public boolean isSetSearchMode() {
    return SearchMode != null;
  }
  
  @Override
  public void read(final org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Fields are not cleared first, so a field absent from the stream keeps whatever value the
    // instance already had.
    TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      // The STOP marker ends the field list; any order of fields 1 and 2 is accepted.
      if (field.type == org.apache.thrift.protocol.TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // SEARCH_ID
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            SearchId = iprot.readString();
          }
          else {
            // A field with the expected id but an unexpected type is skipped, not treated as an
            // error.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // SEARCH_MODE
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            SearchMode = new SearchMode();
            // Here the name resolves to the field just created, not the type, because Java prefers
            // a variable over a type when both could fit.
            SearchMode.read(iprot);
          }
          else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown field ids are skipped, so extra fields from a peer do not break decoding.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    
    // Runs after the whole struct is consumed, so a stream lacking field 1 fails only after
    // reading.
    validate();
  }
  
  @Override
  public void setFieldValue(final GetOutboundsRequest._Fields field, final Object value) {
    // A null value unsets the field; a value of the wrong type throws ClassCastException from the
    // cast.
    switch (field) {
      case SEARCH_ID:
        if (value == null) {
          unsetSearchId();
        }
        else {
          setSearchId((String) value);
        }
        break;
      
      case SEARCH_MODE:
        if (value == null) {
          unsetSearchMode();
        }
        else {
          setSearchMode((SearchMode) value);
        }
        break;
    
    }
  }
  
  public void setSearchId(final String SearchId) {
    this.SearchId = SearchId;
  }
  
  /**
   * Presence is the null-ness of the field, so true changes nothing and false drops the id.
   */
  public void setSearchIdIsSet(final boolean value) {
    if (!value) {
      SearchId = null;
    }
  }
  
  public void setSearchMode(final SearchMode SearchMode) {
    this.SearchMode = SearchMode;
  }
  
  /**
   * Same rule as for the id: only false has an effect, and it clears the mode.
   */
  public void setSearchModeIsSet(final boolean value) {
    if (!value) {
      SearchMode = null;
    }
  }
  
  @Override
  public String toString() {
    // The id is always printed, as "null" when unset, while the mode appears only when set, e.g.
    // "GetOutboundsRequest(SearchId:abc)" with no mode.
    final StringBuilder sb = new StringBuilder("GetOutboundsRequest(");
    boolean first = true;
    
    sb.append("SearchId:");
    if (SearchId == null) {
      sb.append("null");
    }
    else {
      sb.append(SearchId);
    }
    first = false;
    if (isSetSearchMode()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("SearchMode:");
      if (SearchMode == null) {
        sb.append("null");
      }
      else {
        sb.append(SearchMode);
      }
    }
    sb.append(")");
    return sb.toString();
  }
  
  public void unsetSearchId() {
    SearchId = null;
  }
  
  public void unsetSearchMode() {
    SearchMode = null;
  }
  
  /**
   * Checks that the required fields are set.
   * 
   * @throws org.apache.thrift.TException
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (!isSetSearchId()) {
      // TProtocolException is a TException, so read and write callers see it through their
      // declared exception.
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'SearchId' is unset! Struct:"
                                                              + toString());
    }
    
  }
  
  @Override
  public void write(final org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Checking first means nothing is written to the protocol when the required id is missing.
    validate();
    
    oprot.writeStructBegin(GetOutboundsRequest.STRUCT_DESC);
    if (SearchId != null) {
      oprot.writeFieldBegin(GetOutboundsRequest.SEARCH_ID_FIELD_DESC);
      oprot.writeString(SearchId);
      oprot.writeFieldEnd();
    }
    // The optional mode is omitted from the output entirely when unset; readers then keep their
    // own value for it.
    if ((SearchMode != null) && (isSetSearchMode())) {
      oprot.writeFieldBegin(GetOutboundsRequest.SEARCH_MODE_FIELD_DESC);
      SearchMode.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker tells the reader's loop that the field list is complete.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
