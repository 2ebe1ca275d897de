/*
 * Holds optional transport search filters and converts them to and from the Thrift wire format.
 * The filters are three flags (direct, compliant, flexible), a maximum Price, a TransportClass, a
 * supplier code and a list of TransportType values. Each field has a wire id. The three booleans
 * track presence in a BitSet, while the object fields treat null as absent. read walks incoming
 * fields by id and fills this instance, and write emits only present fields followed by a stop
 * marker. Java serialization goes through the same pair using the compact protocol, and equals,
 * compareTo and toString all check presence before value.
 */
package com.albenex.openkds.frontend.shared.transport;

import com.albenex.openkds.frontend.shared.Price;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so Thrift protocols and TBaseHelper can read, write and compare it generically;
 * Java serialization is served by writeObject and readObject at the end rather than by default
 * field serialization.
 */
public class FilterMode implements TBase<FilterMode, FilterMode._Fields>, Serializable, Cloneable {
  /**
   * Descriptor passed to writeStructBegin at the start of write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("FilterMode");
  /**
   * Each descriptor pairs a wire id with its wire type; ids 1 to 7 must agree with _Fields,
   * findByThriftId and the switch in read, or peers will decode values into the wrong fields.
   */
  private static final TField DIRECT_ONLY_FIELD_DESC = new TField("DirectOnly", TType.BOOL, (short)1);
  private static final TField COMPLIANT_ONLY_FIELD_DESC = new TField("CompliantOnly", TType.BOOL, (short)2);
  private static final TField MAX_PRICE_FIELD_DESC = new TField("MaxPrice", TType.STRUCT, (short)3);
  private static final TField TRANSPORT_CLASS_FIELD_DESC = new TField("TransportClass", TType.I32, (short)4);
  private static final TField SUPPLIER_CODE_FIELD_DESC = new TField("SupplierCode", TType.STRING, (short)5);
  private static final TField FLEXIBLE_ONLY_FIELD_DESC = new TField("FlexibleOnly", TType.BOOL, (short)6);
  /**
   * Declared with type LIST, while its elements are written one by one as I32 values in write.
   */
  private static final TField TRANPORT_TYPES_FIELD_DESC = new TField("TranportTypes", TType.LIST, (short)7);

  /**
   * The three booleans cannot be null, so their presence is kept in __isset_bit_vector; the value
   * alone does not show whether the field was set.
   */
  private boolean DirectOnly; // optional
  private boolean CompliantOnly; // optional
  /**
   * Object fields use null to mean unset: isSet for these four fields tests only for null.
   */
  private Price MaxPrice; // optional
  private TransportClass transportClass; // optional
  private String SupplierCode; // optional
  private boolean FlexibleOnly; // optional
  /**
   * setTranportTypes stores the caller's list reference as is, so later changes the caller makes
   * to that list show up here.
   */
  private List<TransportType> TranportTypes; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    DIRECT_ONLY((short)1, "DirectOnly"),
    COMPLIANT_ONLY((short)2, "CompliantOnly"),
    MAX_PRICE((short)3, "MaxPrice"),
    TRANSPORT_CLASS((short)4, "TransportClass"),
    SUPPLIER_CODE((short)5, "SupplierCode"),
    FLEXIBLE_ONLY((short)6, "FlexibleOnly"),
    TRANPORT_TYPES((short)7, "TranportTypes");

    /**
     * Keyed by wire names such as DirectOnly, not by constant names, so findByName("DIRECT_ONLY")
     * returns null.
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
      // Maps a wire id to its constant; any id outside 1 to 7, for example 8, falls to the default
      // and yields null. read does not call this and skips such ids in its own switch.
      switch(fieldId) {
        case 1: // DIRECT_ONLY
          return DIRECT_ONLY;
        case 2: // COMPLIANT_ONLY
          return COMPLIANT_ONLY;
        case 3: // MAX_PRICE
          return MAX_PRICE;
        case 4: // TRANSPORT_CLASS
          return TRANSPORT_CLASS;
        case 5: // SUPPLIER_CODE
          return SUPPLIER_CODE;
        case 6: // FLEXIBLE_ONLY
          return FLEXIBLE_ONLY;
        case 7: // TRANPORT_TYPES
          return TRANPORT_TYPES;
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
      // Example: findByThriftIdOrThrow(9) throws IllegalArgumentException with the message Field 9
      // doesn't exist!
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Wire id returned by getThriftFieldId, equal to the id in the matching TField descriptor.
     */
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
  private static final int __DIRECTONLY_ISSET_ID = 0;
  private static final int __COMPLIANTONLY_ISSET_ID = 1;
  private static final int __FLEXIBLEONLY_ISSET_ID = 2;
  /**
   * Bit positions 0, 1 and 2 above hold presence for DirectOnly, CompliantOnly and FlexibleOnly;
   * distinct ids keep the flags from overwriting each other. The set starts empty, so a new
   * instance reports all three as unset although their values read false.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  /**
   * Filled once in the static block and registered with FieldMetaData so Thrift utilities can look
   * up this struct's fields by class; wrapped unmodifiable so it cannot change after registration.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // All seven fields are marked OPTIONAL, which is why validate checks nothing.
    tmpMap.put(_Fields.DIRECT_ONLY, new FieldMetaData("DirectOnly", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.COMPLIANT_ONLY, new FieldMetaData("CompliantOnly", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.MAX_PRICE, new FieldMetaData("MaxPrice", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT        , "Price")));
    tmpMap.put(_Fields.TRANSPORT_CLASS, new FieldMetaData("TransportClass", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, TransportClass.class)));
    tmpMap.put(_Fields.SUPPLIER_CODE, new FieldMetaData("SupplierCode", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FLEXIBLE_ONLY, new FieldMetaData("FlexibleOnly", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.TRANPORT_TYPES, new FieldMetaData("TranportTypes", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new EnumMetaData(TType.ENUM, TransportType.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Runs once, when the class is first initialized.
    FieldMetaData.addStructMetaDataMap(FilterMode.class, metaDataMap);
  }

  /**
   * Leaves every field unset: the booleans are false with clear presence bits, and the object
   * fields are null.
   */
  public FilterMode() {
  }

  /**
   * Copies the fields of <i>other</i>; the list of transport types is copied,
   * and so is the MaxPrice instance.
   */
  public FilterMode(FilterMode other) {
    // Clears and then ORs so this instance takes exactly the other's presence flags; a boolean
    // unset in other stays unset here even though its value is copied on the next lines.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.DirectOnly = other.DirectOnly;
    this.CompliantOnly = other.CompliantOnly;
    // Only present object fields are copied; absent ones stay null here, which is the same unset
    // state.
    if (other.isSetMaxPrice()) {
      this.MaxPrice = new Price(other.MaxPrice);
    }
    if (other.isSetTransportClass()) {
      this.transportClass = other.transportClass;
    }
    if (other.isSetSupplierCode()) {
      this.SupplierCode = other.SupplierCode;
    }
    this.FlexibleOnly = other.FlexibleOnly;
    if (other.isSetTranportTypes()) {
      // Builds a new list holding the same TransportType references, so adding to or removing from
      // one list leaves the other unchanged.
      List<TransportType> __this__TranportTypes = new ArrayList<TransportType>();
      for (TransportType other_element : other.TranportTypes) {
        __this__TranportTypes.add(other_element);
      }
      this.TranportTypes = __this__TranportTypes;
    }
  }

  /**
   * Returns new FilterMode(this); the copy constructor decides what is duplicated.
   */
  public FilterMode deepCopy() {
    return new FilterMode(this);
  }

  @Override
  public void clear() {
    setDirectOnlyIsSet(false);
    this.DirectOnly = false;
    setCompliantOnlyIsSet(false);
    this.CompliantOnly = false;
    this.MaxPrice = null;
    this.transportClass = null;
    this.SupplierCode = null;
    setFlexibleOnlyIsSet(false);
    this.FlexibleOnly = false;
    this.TranportTypes = null;
  }

  public boolean isDirectOnly() {
    return this.DirectOnly;
  }

  /**
   * Setting a boolean also marks it present, so write emits it even when the value is false.
   */
  public void setDirectOnly(boolean DirectOnly) {
    this.DirectOnly = DirectOnly;
    setDirectOnlyIsSet(true);
  }

  /**
   * Clears only the presence bit; DirectOnly keeps its old value, which isDirectOnly and
   * getFieldValue still return.
   */
  public void unsetDirectOnly() {
    __isset_bit_vector.clear(__DIRECTONLY_ISSET_ID);
  }

  /** Returns true if field DirectOnly is set (has been assigned a value) and false otherwise */
  public boolean isSetDirectOnly() {
    return __isset_bit_vector.get(__DIRECTONLY_ISSET_ID);
  }

  public void setDirectOnlyIsSet(boolean value) {
    __isset_bit_vector.set(__DIRECTONLY_ISSET_ID, value);
  }

  public boolean isCompliantOnly() {
    return this.CompliantOnly;
  }

  public void setCompliantOnly(boolean CompliantOnly) {
    this.CompliantOnly = CompliantOnly;
    setCompliantOnlyIsSet(true);
  }

  public void unsetCompliantOnly() {
    __isset_bit_vector.clear(__COMPLIANTONLY_ISSET_ID);
  }

  /** Returns true if field CompliantOnly is set (has been assigned a value) and false otherwise */
  public boolean isSetCompliantOnly() {
    return __isset_bit_vector.get(__COMPLIANTONLY_ISSET_ID);
  }

  public void setCompliantOnlyIsSet(boolean value) {
    __isset_bit_vector.set(__COMPLIANTONLY_ISSET_ID, value);
  }

  /**
   * Returns the held Price itself, so changes made through the returned object alter this
   * instance.
   */
  public Price getMaxPrice() {
    return this.MaxPrice;
  }

  /**
   * Any reference is stored, null included; passing null leaves the field unset.
   */
  public void setMaxPrice(Price MaxPrice) {
    this.MaxPrice = MaxPrice;
  }

  public void unsetMaxPrice() {
    this.MaxPrice = null;
  }

  /** Returns true if field MaxPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxPrice() {
    return this.MaxPrice != null;
  }

  /**
   * Passing true has no effect because presence for this field is just a non-null value; only
   * false clears it.
   */
  public void setMaxPriceIsSet(boolean value) {
    if (!value) {
      this.MaxPrice = null;
    }
  }

  /**
   * 
   * @see TransportClass
   */
  public TransportClass getTransportClass() {
    return this.transportClass;
  }

  /**
   * 
   * @see TransportClass
   */
  public void setTransportClass(TransportClass transportClass) {
    // Null is accepted and makes the field unset, so write then omits it.
    this.transportClass = transportClass;
  }

  public void unsetTransportClass() {
    this.transportClass = null;
  }

  /** Returns true if field transportClass is set (has been assigned a value) and false otherwise */
  public boolean isSetTransportClass() {
    return this.transportClass != null;
  }

  public void setTransportClassIsSet(boolean value) {
    if (!value) {
      this.transportClass = null;
    }
  }

  public String getSupplierCode() {
    return this.SupplierCode;
  }

  public void setSupplierCode(String SupplierCode) {
    // An empty string is non-null, so setSupplierCode("") counts as set and is written.
    this.SupplierCode = SupplierCode;
  }

  public void unsetSupplierCode() {
    this.SupplierCode = null;
  }

  /** Returns true if field SupplierCode is set (has been assigned a value) and false otherwise */
  public boolean isSetSupplierCode() {
    return this.SupplierCode != null;
  }

  public void setSupplierCodeIsSet(boolean value) {
    if (!value) {
      this.SupplierCode = null;
    }
  }

  public boolean isFlexibleOnly() {
    return this.FlexibleOnly;
  }

  public void setFlexibleOnly(boolean FlexibleOnly) {
    this.FlexibleOnly = FlexibleOnly;
    setFlexibleOnlyIsSet(true);
  }

  public void unsetFlexibleOnly() {
    __isset_bit_vector.clear(__FLEXIBLEONLY_ISSET_ID);
  }

  /** Returns true if field FlexibleOnly is set (has been assigned a value) and false otherwise */
  public boolean isSetFlexibleOnly() {
    return __isset_bit_vector.get(__FLEXIBLEONLY_ISSET_ID);
  }

  public void setFlexibleOnlyIsSet(boolean value) {
    __isset_bit_vector.set(__FLEXIBLEONLY_ISSET_ID, value);
  }

  public int getTranportTypesSize() {
    // Returns 0 both when the list is absent and when it is present but empty; isSetTranportTypes
    // tells these two cases apart.
    return (this.TranportTypes == null) ? 0 : this.TranportTypes.size();
  }

  public Iterator<TransportType> getTranportTypesIterator() {
    // Returns null, not an empty iterator, when the list is absent, so callers must check before
    // iterating.
    return (this.TranportTypes == null) ? null : this.TranportTypes.iterator();
  }

  public void addToTranportTypes(TransportType elem) {
    // Creates the list on first use, which also makes the field present; one call on a new
    // instance leaves a list of size 1 and isSetTranportTypes true.
    if (this.TranportTypes == null) {
      this.TranportTypes = new ArrayList<TransportType>();
    }
    this.TranportTypes.add(elem);
  }

  public List<TransportType> getTranportTypes() {
    return this.TranportTypes;
  }

  public void setTranportTypes(List<TransportType> TranportTypes) {
    this.TranportTypes = TranportTypes;
  }

  public void unsetTranportTypes() {
    this.TranportTypes = null;
  }

  /** Returns true if field TranportTypes is set (has been assigned a value) and false otherwise */
  public boolean isSetTranportTypes() {
    return this.TranportTypes != null;
  }

  public void setTranportTypesIsSet(boolean value) {
    if (!value) {
      this.TranportTypes = null;
    }
  }

  /**
   * Generic setter used through TBase. A null value unsets the field; any other value is cast to
   * the field's type, so a value of the wrong type throws ClassCastException. A null field throws
   * NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DIRECT_ONLY:
      if (value == null) {
        unsetDirectOnly();
      } else {
        setDirectOnly((Boolean)value);
      }
      break;

    case COMPLIANT_ONLY:
      if (value == null) {
        unsetCompliantOnly();
      } else {
        setCompliantOnly((Boolean)value);
      }
      break;

    case MAX_PRICE:
      if (value == null) {
        unsetMaxPrice();
      } else {
        setMaxPrice((Price)value);
      }
      break;

    case TRANSPORT_CLASS:
      if (value == null) {
        unsetTransportClass();
      } else {
        setTransportClass((TransportClass)value);
      }
      break;

    case SUPPLIER_CODE:
      if (value == null) {
        unsetSupplierCode();
      } else {
        setSupplierCode((String)value);
      }
      break;

    case FLEXIBLE_ONLY:
      if (value == null) {
        unsetFlexibleOnly();
      } else {
        setFlexibleOnly((Boolean)value);
      }
      break;

    case TRANPORT_TYPES:
      if (value == null) {
        unsetTranportTypes();
      } else {
        // The cast checks only that value is a List; element types are not checked here.
        setTranportTypes((List<TransportType>)value);
      }
      break;

    }
  }

  /**
   * Returns values whether or not they are set. For an unset boolean it still returns the field's
   * current value, false by default, so call isSet first to tell absence from false.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DIRECT_ONLY:
      return Boolean.valueOf(isDirectOnly());

    case COMPLIANT_ONLY:
      return Boolean.valueOf(isCompliantOnly());

    case MAX_PRICE:
      return getMaxPrice();

    case TRANSPORT_CLASS:
      return getTransportClass();

    case SUPPLIER_CODE:
      return getSupplierCode();

    case FLEXIBLE_ONLY:
      return Boolean.valueOf(isFlexibleOnly());

    case TRANPORT_TYPES:
      return getTranportTypes();

    }
    // Reached only if a _Fields constant had no case above; all seven constants are covered.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException, whereas getFieldValue and
    // setFieldValue fail on null at their switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DIRECT_ONLY:
      return isSetDirectOnly();
    case COMPLIANT_ONLY:
      return isSetCompliantOnly();
    case MAX_PRICE:
      return isSetMaxPrice();
    case TRANSPORT_CLASS:
      return isSetTransportClass();
    case SUPPLIER_CODE:
      return isSetSupplierCode();
    case FLEXIBLE_ONLY:
      return isSetFlexibleOnly();
    case TRANPORT_TYPES:
      return isSetTranportTypes();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Delegates to the typed overload only for FilterMode instances; any other type is unequal.
    if (that == null)
      return false;
    if (that instanceof FilterMode)
      return this.equals((FilterMode)that);
    return false;
  }

  public boolean equals(FilterMode that) {
    if (that == null)
      return false;

    // Each block returns false when exactly one side has the field and compares values only when
    // both do; the true && prefix does not change the result.
    boolean this_present_DirectOnly = true && this.isSetDirectOnly();
    boolean that_present_DirectOnly = true && that.isSetDirectOnly();
    // Example: if both sides have DirectOnly unset but hold different values, say one after
    // setDirectOnly(true) then unsetDirectOnly(), the block is skipped and the objects can still
    // be equal.
    if (this_present_DirectOnly || that_present_DirectOnly) {
      if (!(this_present_DirectOnly && that_present_DirectOnly))
        return false;
      if (this.DirectOnly != that.DirectOnly)
        return false;
    }

    boolean this_present_CompliantOnly = true && this.isSetCompliantOnly();
    boolean that_present_CompliantOnly = true && that.isSetCompliantOnly();
    if (this_present_CompliantOnly || that_present_CompliantOnly) {
      if (!(this_present_CompliantOnly && that_present_CompliantOnly))
        return false;
      if (this.CompliantOnly != that.CompliantOnly)
        return false;
    }

    boolean this_present_MaxPrice = true && this.isSetMaxPrice();
    boolean that_present_MaxPrice = true && that.isSetMaxPrice();
    if (this_present_MaxPrice || that_present_MaxPrice) {
      if (!(this_present_MaxPrice && that_present_MaxPrice))
        return false;
      if (!this.MaxPrice.equals(that.MaxPrice))
        return false;
    }

    boolean this_present_transportClass = true && this.isSetTransportClass();
    boolean that_present_transportClass = true && that.isSetTransportClass();
    if (this_present_transportClass || that_present_transportClass) {
      if (!(this_present_transportClass && that_present_transportClass))
        return false;
      if (!this.transportClass.equals(that.transportClass))
        return false;
    }

    boolean this_present_SupplierCode = true && this.isSetSupplierCode();
    boolean that_present_SupplierCode = true && that.isSetSupplierCode();
    if (this_present_SupplierCode || that_present_SupplierCode) {
      if (!(this_present_SupplierCode && that_present_SupplierCode))
        return false;
      if (!this.SupplierCode.equals(that.SupplierCode))
        return false;
    }

    boolean this_present_FlexibleOnly = true && this.isSetFlexibleOnly();
    boolean that_present_FlexibleOnly = true && that.isSetFlexibleOnly();
    if (this_present_FlexibleOnly || that_present_FlexibleOnly) {
      if (!(this_present_FlexibleOnly && that_present_FlexibleOnly))
        return false;
      if (this.FlexibleOnly != that.FlexibleOnly)
        return false;
    }

    boolean this_present_TranportTypes = true && this.isSetTranportTypes();
    boolean that_present_TranportTypes = true && that.isSetTranportTypes();
    if (this_present_TranportTypes || that_present_TranportTypes) {
      if (!(this_present_TranportTypes && that_present_TranportTypes))
        return false;
      // List equality follows element order, so two lists with the same transport types in
      // different order differ; a present empty list also differs from an absent one.
      if (!this.TranportTypes.equals(that.TranportTypes))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, so objects that are equal always share a hash code.
    return 0;
  }

  public int compareTo(FilterMode other) {
    // Orders by class name when the runtime classes differ, for example a subclass compared with a
    // plain FilterMode.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    FilterMode typedOther = (FilterMode)other;

    // Each field is compared first on presence and then on value, in wire-id order, and the first
    // difference decides. An absent field sorts before a present one because Boolean false orders
    // before true.
    lastComparison = Boolean.valueOf(isSetDirectOnly()).compareTo(typedOther.isSetDirectOnly());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDirectOnly()) {
      lastComparison = TBaseHelper.compareTo(this.DirectOnly, typedOther.DirectOnly);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCompliantOnly()).compareTo(typedOther.isSetCompliantOnly());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompliantOnly()) {
      lastComparison = TBaseHelper.compareTo(this.CompliantOnly, typedOther.CompliantOnly);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaxPrice()).compareTo(typedOther.isSetMaxPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxPrice()) {
      lastComparison = TBaseHelper.compareTo(this.MaxPrice, typedOther.MaxPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransportClass()).compareTo(typedOther.isSetTransportClass());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransportClass()) {
      lastComparison = TBaseHelper.compareTo(this.transportClass, typedOther.transportClass);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSupplierCode()).compareTo(typedOther.isSetSupplierCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSupplierCode()) {
      lastComparison = TBaseHelper.compareTo(this.SupplierCode, typedOther.SupplierCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFlexibleOnly()).compareTo(typedOther.isSetFlexibleOnly());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlexibleOnly()) {
      lastComparison = TBaseHelper.compareTo(this.FlexibleOnly, typedOther.FlexibleOnly);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTranportTypes()).compareTo(typedOther.isSetTranportTypes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTranportTypes()) {
      lastComparison = TBaseHelper.compareTo(this.TranportTypes, typedOther.TranportTypes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Used by TBase callers to turn a wire id into a _Fields constant; returns null for unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Merges into this instance. Nothing is cleared first, so fields missing from the stream keep
   * the values and presence they had before the call.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      // Fields may arrive in any order; the loop ends only at the STOP marker the sender writes
      // with writeFieldStop.
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      // A known id with an unexpected type, or an unknown id, is skipped rather than failing.
      // Extra or retyped fields from a differing schema therefore do not stop decoding.
      switch (field.id) {
        case 1: // DIRECT_ONLY
          if (field.type == TType.BOOL) {
            this.DirectOnly = iprot.readBool();
            setDirectOnlyIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // COMPLIANT_ONLY
          if (field.type == TType.BOOL) {
            this.CompliantOnly = iprot.readBool();
            setCompliantOnlyIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // MAX_PRICE
          if (field.type == TType.STRUCT) {
            // A fresh Price is built on every read. A Price held by another instance is not
            // modified.
            this.MaxPrice = new Price();
            this.MaxPrice.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // TRANSPORT_CLASS
          if (field.type == TType.I32) {
            // The raw int is turned into an enum by TransportClass.findByValue; only the enum is
            // stored, not the int.
            this.transportClass = TransportClass.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // SUPPLIER_CODE
          if (field.type == TType.STRING) {
            // Replaces any previous value; an empty string on the wire still makes the field set.
            this.SupplierCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // FLEXIBLE_ONLY
          if (field.type == TType.BOOL) {
            this.FlexibleOnly = iprot.readBool();
            setFlexibleOnlyIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // TRANPORT_TYPES
          if (field.type == TType.LIST) {
            {
              // The element count from the stream both sizes the ArrayList and bounds the loop; a
              // count of 3 reads exactly three I32 values.
              TList list = iprot.readListBegin();
              // Any list held before is replaced, not appended to.
              this.TranportTypes = new ArrayList<TransportType>(list.size);
              for (int i = 0; i < list.size; ++i)
              {
                TransportType type;
                // Each element is decoded on its own with findByValue, and the list keeps wire
                // order.
                type = TransportType.findByValue(iprot.readI32());
                this.TranportTypes.add(type);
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

    // Runs after all fields are read; with no required fields it never throws.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validates first, then emits only present fields in wire-id order and ends with the stop
    // marker that read relies on.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Booleans are written only when their presence bit is set, so an unset field is left out of
    // the output whatever its value.
    if (isSetDirectOnly()) {
      oprot.writeFieldBegin(DIRECT_ONLY_FIELD_DESC);
      oprot.writeBool(this.DirectOnly);
      oprot.writeFieldEnd();
    }
    if (isSetCompliantOnly()) {
      oprot.writeFieldBegin(COMPLIANT_ONLY_FIELD_DESC);
      oprot.writeBool(this.CompliantOnly);
      oprot.writeFieldEnd();
    }
    if (this.MaxPrice != null) {
      if (isSetMaxPrice()) {
        oprot.writeFieldBegin(MAX_PRICE_FIELD_DESC);
        this.MaxPrice.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.transportClass != null) {
      if (isSetTransportClass()) {
        oprot.writeFieldBegin(TRANSPORT_CLASS_FIELD_DESC);
        oprot.writeI32(this.transportClass.getValue());
        oprot.writeFieldEnd();
      }
    }
    if (this.SupplierCode != null) {
      if (isSetSupplierCode()) {
        oprot.writeFieldBegin(SUPPLIER_CODE_FIELD_DESC);
        oprot.writeString(this.SupplierCode);
        oprot.writeFieldEnd();
      }
    }
    if (isSetFlexibleOnly()) {
      oprot.writeFieldBegin(FLEXIBLE_ONLY_FIELD_DESC);
      oprot.writeBool(this.FlexibleOnly);
      oprot.writeFieldEnd();
    }
    if (this.TranportTypes != null) {
      if (isSetTranportTypes()) {
        oprot.writeFieldBegin(TRANPORT_TYPES_FIELD_DESC);
        {
          // Writes the list header with the element count first, then one I32 per TransportType
          // from getValue, matching the loop in read.
          oprot.writeListBegin(new TList(TType.I32, this.TranportTypes.size()));
          for (TransportType type : this.TranportTypes)
          {
            oprot.writeI32(type.getValue());
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    // Ends the field sequence; read stops its loop when it meets this marker.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Example: with only SupplierCode set to ABC and FlexibleOnly set to true, the result is
    // FilterMode(SupplierCode:ABC, FlexibleOnly:true).
    StringBuilder sb = new StringBuilder("FilterMode(");
    boolean first = true;

    // Absent fields are left out entirely, and first tracks whether a comma is needed before the
    // next entry.
    if (isSetDirectOnly()) {
      sb.append("DirectOnly:");
      sb.append(this.DirectOnly);
      first = false;
    }
    if (isSetCompliantOnly()) {
      if (!first) sb.append(", ");
      sb.append("CompliantOnly:");
      sb.append(this.CompliantOnly);
      first = false;
    }
    if (isSetMaxPrice()) {
      if (!first) sb.append(", ");
      sb.append("MaxPrice:");
      if (this.MaxPrice == null) {
        sb.append("null");
      } else {
        sb.append(this.MaxPrice);
      }
      first = false;
    }
    if (isSetTransportClass()) {
      if (!first) sb.append(", ");
      sb.append("TransportClass:");
      if (this.transportClass == null) {
        sb.append("null");
      } else {
        sb.append(this.transportClass);
      }
      first = false;
    }
    if (isSetSupplierCode()) {
      if (!first) sb.append(", ");
      sb.append("SupplierCode:");
      if (this.SupplierCode == null) {
        sb.append("null");
      } else {
        sb.append(this.SupplierCode);
      }
      first = false;
    }
    if (isSetFlexibleOnly()) {
      if (!first) sb.append(", ");
      sb.append("FlexibleOnly:");
      sb.append(this.FlexibleOnly);
      first = false;
    }
    if (isSetTranportTypes()) {
      if (!first) sb.append(", ");
      sb.append("TranportTypes:");
      if (this.TranportTypes == null) {
        sb.append("null");
      } else {
        sb.append(this.TranportTypes);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because every field is optional. Both read and write call it, so any check added here
   * affects both directions.
   */
  public void validate() throws TException {
    // no field is required
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Writes the struct in Thrift compact form into the object stream, and wraps any TException
      // as the cause of an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so the BitSet must be
      // created here before read sets presence bits. BitSet grows as bits are set, so the size
      // hint of 1 does not limit it.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
