/*
 * Holds eleven optional values that are moved between processes with Apache Thrift: five booleans
 * (IsSymmetricReturnTo, IsSymmetricReturnFrom, IsSymmetricTransits, IsSymmetricCabinClass,
 * IsSymmetricCarrier), two single CodeName values, two CodeName lists, a string list and one
 * string. The boolean fields record presence in a shared bit vector, and every object field counts
 * as present exactly when it is non-null. read() fills fields from a protocol by numeric id and
 * skips anything it does not expect. write() emits only the present fields in id order, then a
 * stop marker. equals and compareTo look at presence before values, and Java serialization is
 * routed through the Thrift compact protocol.
 */
package com.albenex.openkds.frontend.shared.transport;

import com.albenex.openkds.frontend.shared.CodeName;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing TBase lets generic Thrift code read, write, copy, compare and inspect fields
 * through the _Fields enum. Instances are mutable and have no synchronization, so concurrent
 * writers must coordinate outside this class.
 */
public class SymmetryInfo implements org.apache.thrift.TBase<SymmetryInfo, SymmetryInfo._Fields>, java.io.Serializable, Cloneable {
  /**
   * The struct name passed to writeStructBegin. Binary and compact protocols do not put it on the
   * wire, but a textual protocol may.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SymmetryInfo");
  /**
   * Each descriptor pairs a field's name and wire type with its numeric id. Peers match fields by
   * that id, so renumbering one breaks decoding against data written with the old ids.
   */
  private static final org.apache.thrift.protocol.TField IS_SYMMETRIC_RETURN_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("IsSymmetricReturnTo", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField RETURN_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("ReturnTo", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField IS_SYMMETRIC_RETURN_FROM_FIELD_DESC = new org.apache.thrift.protocol.TField("IsSymmetricReturnFrom", org.apache.thrift.protocol.TType.BOOL, (short)3);
  private static final org.apache.thrift.protocol.TField RETURN_FROM_FIELD_DESC = new org.apache.thrift.protocol.TField("ReturnFrom", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  private static final org.apache.thrift.protocol.TField IS_SYMMETRIC_TRANSITS_FIELD_DESC = new org.apache.thrift.protocol.TField("IsSymmetricTransits", org.apache.thrift.protocol.TType.BOOL, (short)5);
  /**
   * Only LIST is declared here. The element type (STRUCT or STRING) goes into the list header that
   * write() builds for each list.
   */
  private static final org.apache.thrift.protocol.TField RETURN_TRANSITS_FIELD_DESC = new org.apache.thrift.protocol.TField("ReturnTransits", org.apache.thrift.protocol.TType.LIST, (short)6);
  private static final org.apache.thrift.protocol.TField IS_SYMMETRIC_CABIN_CLASS_FIELD_DESC = new org.apache.thrift.protocol.TField("IsSymmetricCabinClass", org.apache.thrift.protocol.TType.BOOL, (short)7);
  private static final org.apache.thrift.protocol.TField RETURN_CABIN_CLASSES_FIELD_DESC = new org.apache.thrift.protocol.TField("ReturnCabinClasses", org.apache.thrift.protocol.TType.LIST, (short)8);
  private static final org.apache.thrift.protocol.TField IS_SYMMETRIC_CARRIER_FIELD_DESC = new org.apache.thrift.protocol.TField("IsSymmetricCarrier", org.apache.thrift.protocol.TType.BOOL, (short)9);
  private static final org.apache.thrift.protocol.TField RETURN_CARRIERS_FIELD_DESC = new org.apache.thrift.protocol.TField("ReturnCarriers", org.apache.thrift.protocol.TType.LIST, (short)10);
  /**
   * The only STRING field, id 11. It has no boolean partner, unlike the five BOOL/value pairs
   * above.
   */
  private static final org.apache.thrift.protocol.TField RETURN_FARE_LABEL_FIELD_DESC = new org.apache.thrift.protocol.TField("ReturnFareLabel", org.apache.thrift.protocol.TType.STRING, (short)11);

  /**
   * A primitive boolean cannot be null, so a raw false here may mean either "set to false" or
   * "never set". Presence lives in __isset_bit_vector at __ISSYMMETRICRETURNTO_ISSET_ID.
   */
  private boolean IsSymmetricReturnTo;
  /**
   * The object fields use null to mean "not set". There is no bit for them, so assigning null is
   * the same as unsetting.
   */
  private CodeName ReturnTo;
  private boolean IsSymmetricReturnFrom;
  private CodeName ReturnFrom;
  private boolean IsSymmetricTransits;
  /**
   * The list is held by reference. Getters hand it out directly, and setters store the caller's
   * list, so outside mutations are visible here.
   */
  private List<CodeName> ReturnTransits;
  private boolean IsSymmetricCabinClass;
  /**
   * Unlike ReturnTransits and ReturnCarriers, this list holds plain strings. On the wire its
   * elements are STRING, not STRUCT.
   */
  private List<String> ReturnCabinClasses;
  private boolean IsSymmetricCarrier;
  private List<CodeName> ReturnCarriers;
  private String ReturnFareLabel;

  /**
   * Maps each field to its wire id and wire name. It keys metaDataMap and drives the generic
   * setFieldValue, getFieldValue and isSet switches.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    IS_SYMMETRIC_RETURN_TO((short)1, "IsSymmetricReturnTo"),
    RETURN_TO((short)2, "ReturnTo"),
    IS_SYMMETRIC_RETURN_FROM((short)3, "IsSymmetricReturnFrom"),
    RETURN_FROM((short)4, "ReturnFrom"),
    IS_SYMMETRIC_TRANSITS((short)5, "IsSymmetricTransits"),
    RETURN_TRANSITS((short)6, "ReturnTransits"),
    IS_SYMMETRIC_CABIN_CLASS((short)7, "IsSymmetricCabinClass"),
    RETURN_CABIN_CLASSES((short)8, "ReturnCabinClasses"),
    IS_SYMMETRIC_CARRIER((short)9, "IsSymmetricCarrier"),
    RETURN_CARRIERS((short)10, "ReturnCarriers"),
    RETURN_FARE_LABEL((short)11, "ReturnFareLabel");

    /**
     * Filled once by the static block below with each constant's wire name, for example "ReturnTo"
     * maps to RETURN_TO. It is only read afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf covers every constant, so every field's wire name is registered in byName.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for ids outside 1..11, for example 0 or 12. read() does not use this lookup; it
     * switches on field.id itself.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return IS_SYMMETRIC_RETURN_TO;
        case 2:
          return RETURN_TO;
        case 3:
          return IS_SYMMETRIC_RETURN_FROM;
        case 4:
          return RETURN_FROM;
        case 5:
          return IS_SYMMETRIC_TRANSITS;
        case 6:
          return RETURN_TRANSITS;
        case 7:
          return IS_SYMMETRIC_CABIN_CLASS;
        case 8:
          return RETURN_CABIN_CLASSES;
        case 9:
          return IS_SYMMETRIC_CARRIER;
        case 10:
          return RETURN_CARRIERS;
        case 11:
          return RETURN_FARE_LABEL;
        default:
          return null;
      }
    }

    /**
     * Same lookup, but an unknown id becomes an exception. For example, 12 throws
     * IllegalArgumentException with the message "Field 12 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * The HashMap lookup is exact and case-sensitive. "ReturnTo" finds RETURN_TO, while "returnTo"
     * or null returns null.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Each constant stores the same id and name as its TField descriptor above. The two must stay
     * in step for findByThriftId and the wire to agree.
     */
    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * The short id written to and read from the wire for this field.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * The exact name used as the key in byName.
     */
    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Indices into __isset_bit_vector. Only the five boolean fields get a bit (0 to 4), because the
   * object fields track presence through null.
   */
  private static final int __ISSYMMETRICRETURNTO_ISSET_ID = 0;
  private static final int __ISSYMMETRICRETURNFROM_ISSET_ID = 1;
  private static final int __ISSYMMETRICTRANSITS_ISSET_ID = 2;
  private static final int __ISSYMMETRICCABINCLASS_ISSET_ID = 3;
  private static final int __ISSYMMETRICCARRIER_ISSET_ID = 4;
  /**
   * Holds one presence bit per boolean field. A bit is set by the setters and by read(), and
   * cleared by unset and clear().
   */
  private BitSet __isset_bit_vector = new BitSet(5);
  /**
   * Describes every field as OPTIONAL, together with its wire type. Generic Thrift tooling can
   * look it up by class once the static block registers it.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in declaration order, so the metadata lists fields in id order, 1 to 11.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IS_SYMMETRIC_RETURN_TO, new org.apache.thrift.meta_data.FieldMetaData("IsSymmetricReturnTo", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.RETURN_TO, new org.apache.thrift.meta_data.FieldMetaData("ReturnTo", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT, "Location")));
    tmpMap.put(_Fields.IS_SYMMETRIC_RETURN_FROM, new org.apache.thrift.meta_data.FieldMetaData("IsSymmetricReturnFrom", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.RETURN_FROM, new org.apache.thrift.meta_data.FieldMetaData("ReturnFrom", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT, "Location")));
    tmpMap.put(_Fields.IS_SYMMETRIC_TRANSITS, new org.apache.thrift.meta_data.FieldMetaData("IsSymmetricTransits", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.RETURN_TRANSITS, new org.apache.thrift.meta_data.FieldMetaData("ReturnTransits", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT, "Location"))));
    tmpMap.put(_Fields.IS_SYMMETRIC_CABIN_CLASS, new org.apache.thrift.meta_data.FieldMetaData("IsSymmetricCabinClass", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.RETURN_CABIN_CLASSES, new org.apache.thrift.meta_data.FieldMetaData("ReturnCabinClasses", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.IS_SYMMETRIC_CARRIER, new org.apache.thrift.meta_data.FieldMetaData("IsSymmetricCarrier", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.RETURN_CARRIERS, new org.apache.thrift.meta_data.FieldMetaData("ReturnCarriers", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT, "Company"))));
    tmpMap.put(_Fields.RETURN_FARE_LABEL, new org.apache.thrift.meta_data.FieldMetaData("ReturnFareLabel", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapped unmodifiable before publishing, so callers cannot add or remove entries in the
    // shared map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata with Thrift under SymmetryInfo.class, at class-initialization time.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SymmetryInfo.class, metaDataMap);
  }

  /**
   * Starts with every bit clear and every object field null, so isSet is false for all eleven
   * fields.
   */
  public SymmetryInfo() {
  }

  /**
   * Copies <i>other</i>; lists are copied, their elements and nested structs are shared.
   */
  public SymmetryInfo(SymmetryInfo other) {
    // Clearing first and then OR-ing copies other's presence bits exactly. The bit vector itself
    // stays a separate BitSet, so unsetting a field in the copy does not affect other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // The raw boolean is copied whether or not its bit is set. The copied bit decides whether it
    // counts, which keeps an unset false and a set false distinct in the copy.
    this.IsSymmetricReturnTo = other.IsSymmetricReturnTo;
    // Copied only when non-null. Otherwise the field keeps its default null, which also means
    // unset in the copy.
    if (other.isSetReturnTo()) {
      this.ReturnTo = other.ReturnTo;
    }
    this.IsSymmetricReturnFrom = other.IsSymmetricReturnFrom;
    if (other.isSetReturnFrom()) {
      this.ReturnFrom = other.ReturnFrom;
    }
    this.IsSymmetricTransits = other.IsSymmetricTransits;
    if (other.isSetReturnTransits()) {
      // Builds a fresh ArrayList so that adding to or removing from the copy's list leaves other's
      // list unchanged. It keeps element order and any null elements.
      List<CodeName> __this__ReturnTransits = new ArrayList<CodeName>();
      for (CodeName other_element : other.ReturnTransits) {
        __this__ReturnTransits.add(other_element);
      }
      this.ReturnTransits = __this__ReturnTransits;
    }
    this.IsSymmetricCabinClass = other.IsSymmetricCabinClass;
    if (other.isSetReturnCabinClasses()) {
      List<String> __this__ReturnCabinClasses = new ArrayList<String>();
      for (String other_element : other.ReturnCabinClasses) {
        __this__ReturnCabinClasses.add(other_element);
      }
      this.ReturnCabinClasses = __this__ReturnCabinClasses;
    }
    this.IsSymmetricCarrier = other.IsSymmetricCarrier;
    if (other.isSetReturnCarriers()) {
      List<CodeName> __this__ReturnCarriers = new ArrayList<CodeName>();
      for (CodeName other_element : other.ReturnCarriers) {
        __this__ReturnCarriers.add(other_element);
      }
      this.ReturnCarriers = __this__ReturnCarriers;
    }
    if (other.isSetReturnFareLabel()) {
      this.ReturnFareLabel = other.ReturnFareLabel;
    }
  }

  /**
   * Delegates to the copy constructor, so the result is exactly as deep as that constructor makes
   * it.
   */
  public SymmetryInfo deepCopy() {
    return new SymmetryInfo(this);
  }

  @Override
  public void clear() {
    setIsSymmetricReturnToIsSet(false);
    this.IsSymmetricReturnTo = false;
    this.ReturnTo = null;
    setIsSymmetricReturnFromIsSet(false);
    this.IsSymmetricReturnFrom = false;
    this.ReturnFrom = null;
    setIsSymmetricTransitsIsSet(false);
    this.IsSymmetricTransits = false;
    this.ReturnTransits = null;
    setIsSymmetricCabinClassIsSet(false);
    this.IsSymmetricCabinClass = false;
    this.ReturnCabinClasses = null;
    setIsSymmetricCarrierIsSet(false);
    this.IsSymmetricCarrier = false;
    this.ReturnCarriers = null;
    this.ReturnFareLabel = null;
  }

  /**
   * Returns the stored value even when the field is unset, in which case it is false unless an
   * earlier value survived an unset.
   */
  public boolean isIsSymmetricReturnTo() {
    return this.IsSymmetricReturnTo;
  }

  /**
   * Storing also marks the field present, so write() will include it even when the value is false.
   */
  public void setIsSymmetricReturnTo(boolean IsSymmetricReturnTo) {
    this.IsSymmetricReturnTo = IsSymmetricReturnTo;
    setIsSymmetricReturnToIsSet(true);
  }

  /**
   * Clears only the presence bit and leaves the stored boolean as it was. If
   * setIsSymmetricReturnToIsSet(true) is called later, the old value counts again.
   */
  public void unsetIsSymmetricReturnTo() {
    __isset_bit_vector.clear(__ISSYMMETRICRETURNTO_ISSET_ID);
  }

  /** Returns true if field IsSymmetricReturnTo is set (has been assigned a value) and false otherwise */
  public boolean isSetIsSymmetricReturnTo() {
    return __isset_bit_vector.get(__ISSYMMETRICRETURNTO_ISSET_ID);
  }

  /**
   * Changes presence without touching the value. Passing true marks whatever boolean is stored,
   * false by default, as present.
   */
  public void setIsSymmetricReturnToIsSet(boolean value) {
    __isset_bit_vector.set(__ISSYMMETRICRETURNTO_ISSET_ID, value);
  }

  public CodeName getReturnTo() {
    return this.ReturnTo;
  }

  /**
   * Passing null is the same as calling unsetReturnTo, because presence is the non-null test.
   */
  public void setReturnTo(CodeName ReturnTo) {
    this.ReturnTo = ReturnTo;
  }

  public void unsetReturnTo() {
    this.ReturnTo = null;
  }

  /** Returns true if field ReturnTo is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnTo() {
    return this.ReturnTo != null;
  }

  /**
   * Only false has an effect here: it drops the value. true cannot make a null field present,
   * since presence is the non-null test.
   */
  public void setReturnToIsSet(boolean value) {
    if (!value) {
      this.ReturnTo = null;
    }
  }

  /**
   * Same rules as IsSymmetricReturnTo: the raw value comes back whether or not
   * __ISSYMMETRICRETURNFROM_ISSET_ID is set.
   */
  public boolean isIsSymmetricReturnFrom() {
    return this.IsSymmetricReturnFrom;
  }

  public void setIsSymmetricReturnFrom(boolean IsSymmetricReturnFrom) {
    this.IsSymmetricReturnFrom = IsSymmetricReturnFrom;
    setIsSymmetricReturnFromIsSet(true);
  }

  /**
   * Clears only the presence bit, so the stored boolean comes back if the bit is set again.
   */
  public void unsetIsSymmetricReturnFrom() {
    __isset_bit_vector.clear(__ISSYMMETRICRETURNFROM_ISSET_ID);
  }

  /** Returns true if field IsSymmetricReturnFrom is set (has been assigned a value) and false otherwise */
  public boolean isSetIsSymmetricReturnFrom() {
    return __isset_bit_vector.get(__ISSYMMETRICRETURNFROM_ISSET_ID);
  }

  public void setIsSymmetricReturnFromIsSet(boolean value) {
    __isset_bit_vector.set(__ISSYMMETRICRETURNFROM_ISSET_ID, value);
  }

  public CodeName getReturnFrom() {
    return this.ReturnFrom;
  }

  /**
   * As with ReturnTo, storing null unsets the field and a non-null value makes it present.
   */
  public void setReturnFrom(CodeName ReturnFrom) {
    this.ReturnFrom = ReturnFrom;
  }

  public void unsetReturnFrom() {
    this.ReturnFrom = null;
  }

  /** Returns true if field ReturnFrom is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnFrom() {
    return this.ReturnFrom != null;
  }

  /**
   * setReturnFromIsSet(true) is a no-op; only false changes state, by nulling the field.
   */
  public void setReturnFromIsSet(boolean value) {
    if (!value) {
      this.ReturnFrom = null;
    }
  }

  public boolean isIsSymmetricTransits() {
    return this.IsSymmetricTransits;
  }

  /**
   * Sets both the value and bit __ISSYMMETRICTRANSITS_ISSET_ID, so write() includes field 5.
   */
  public void setIsSymmetricTransits(boolean IsSymmetricTransits) {
    this.IsSymmetricTransits = IsSymmetricTransits;
    setIsSymmetricTransitsIsSet(true);
  }

  public void unsetIsSymmetricTransits() {
    __isset_bit_vector.clear(__ISSYMMETRICTRANSITS_ISSET_ID);
  }

  /** Returns true if field IsSymmetricTransits is set (has been assigned a value) and false otherwise */
  public boolean isSetIsSymmetricTransits() {
    return __isset_bit_vector.get(__ISSYMMETRICTRANSITS_ISSET_ID);
  }

  public void setIsSymmetricTransitsIsSet(boolean value) {
    __isset_bit_vector.set(__ISSYMMETRICTRANSITS_ISSET_ID, value);
  }

  /**
   * Gives 0 both for an unset list and for a present empty list. Use isSetReturnTransits to tell
   * the two apart, because write() sends the empty list but not the unset one.
   */
  public int getReturnTransitsSize() {
    return (this.ReturnTransits == null) ? 0 : this.ReturnTransits.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check before
   * iterating.
   */
  public java.util.Iterator<CodeName> getReturnTransitsIterator() {
    return (this.ReturnTransits == null) ? null : this.ReturnTransits.iterator();
  }

  /**
   * Creates the list on first use. The first add therefore makes the field present, and later adds
   * append in call order.
   */
  public void addToReturnTransits(CodeName elem) {
    if (this.ReturnTransits == null) {
      this.ReturnTransits = new ArrayList<CodeName>();
    }
    this.ReturnTransits.add(elem);
  }

  /**
   * Returns the live list, so changes the caller makes to it are written by the next write().
   */
  public List<CodeName> getReturnTransits() {
    return this.ReturnTransits;
  }

  /**
   * Keeps the caller's list, not a copy. Passing an empty list makes the field present, and it is
   * written as a zero-length list.
   */
  public void setReturnTransits(List<CodeName> ReturnTransits) {
    this.ReturnTransits = ReturnTransits;
  }

  public void unsetReturnTransits() {
    this.ReturnTransits = null;
  }

  /** Returns true if field ReturnTransits is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnTransits() {
    return this.ReturnTransits != null;
  }

  /**
   * true has no effect; false discards the list.
   */
  public void setReturnTransitsIsSet(boolean value) {
    if (!value) {
      this.ReturnTransits = null;
    }
  }

  public boolean isIsSymmetricCabinClass() {
    return this.IsSymmetricCabinClass;
  }

  /**
   * Sets the value and bit __ISSYMMETRICCABINCLASS_ISSET_ID together, so the field is written even
   * when false.
   */
  public void setIsSymmetricCabinClass(boolean IsSymmetricCabinClass) {
    this.IsSymmetricCabinClass = IsSymmetricCabinClass;
    setIsSymmetricCabinClassIsSet(true);
  }

  /**
   * Clears only bit 3. The value stays stored.
   */
  public void unsetIsSymmetricCabinClass() {
    __isset_bit_vector.clear(__ISSYMMETRICCABINCLASS_ISSET_ID);
  }

  /** Returns true if field IsSymmetricCabinClass is set (has been assigned a value) and false otherwise */
  public boolean isSetIsSymmetricCabinClass() {
    return __isset_bit_vector.get(__ISSYMMETRICCABINCLASS_ISSET_ID);
  }

  public void setIsSymmetricCabinClassIsSet(boolean value) {
    __isset_bit_vector.set(__ISSYMMETRICCABINCLASS_ISSET_ID, value);
  }

  /**
   * Returns 0 for both an unset list and an empty one; isSetReturnCabinClasses tells them apart.
   */
  public int getReturnCabinClassesSize() {
    return (this.ReturnCabinClasses == null) ? 0 : this.ReturnCabinClasses.size();
  }

  /**
   * Returns null when unset, the same as the other list iterators.
   */
  public java.util.Iterator<String> getReturnCabinClassesIterator() {
    return (this.ReturnCabinClasses == null) ? null : this.ReturnCabinClasses.iterator();
  }

  /**
   * Creates the string list lazily. Null elements are accepted here, and they reach writeString as
   * they are on write().
   */
  public void addToReturnCabinClasses(String elem) {
    if (this.ReturnCabinClasses == null) {
      this.ReturnCabinClasses = new ArrayList<String>();
    }
    this.ReturnCabinClasses.add(elem);
  }

  /**
   * Returns the stored list itself, not a copy.
   */
  public List<String> getReturnCabinClasses() {
    return this.ReturnCabinClasses;
  }

  /**
   * Keeps the reference; null unsets the field.
   */
  public void setReturnCabinClasses(List<String> ReturnCabinClasses) {
    this.ReturnCabinClasses = ReturnCabinClasses;
  }

  public void unsetReturnCabinClasses() {
    this.ReturnCabinClasses = null;
  }

  /** Returns true if field ReturnCabinClasses is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnCabinClasses() {
    return this.ReturnCabinClasses != null;
  }

  public void setReturnCabinClassesIsSet(boolean value) {
    if (!value) {
      this.ReturnCabinClasses = null;
    }
  }

  public boolean isIsSymmetricCarrier() {
    return this.IsSymmetricCarrier;
  }

  /**
   * Sets both the value and bit __ISSYMMETRICCARRIER_ISSET_ID.
   */
  public void setIsSymmetricCarrier(boolean IsSymmetricCarrier) {
    this.IsSymmetricCarrier = IsSymmetricCarrier;
    setIsSymmetricCarrierIsSet(true);
  }

  /**
   * Clears only bit 4; the boolean stays as it was.
   */
  public void unsetIsSymmetricCarrier() {
    __isset_bit_vector.clear(__ISSYMMETRICCARRIER_ISSET_ID);
  }

  /** Returns true if field IsSymmetricCarrier is set (has been assigned a value) and false otherwise */
  public boolean isSetIsSymmetricCarrier() {
    return __isset_bit_vector.get(__ISSYMMETRICCARRIER_ISSET_ID);
  }

  public void setIsSymmetricCarrierIsSet(boolean value) {
    __isset_bit_vector.set(__ISSYMMETRICCARRIER_ISSET_ID, value);
  }

  /**
   * Returns 0 for unset and for empty alike.
   */
  public int getReturnCarriersSize() {
    return (this.ReturnCarriers == null) ? 0 : this.ReturnCarriers.size();
  }

  /**
   * Returns null when ReturnCarriers is unset.
   */
  public java.util.Iterator<CodeName> getReturnCarriersIterator() {
    return (this.ReturnCarriers == null) ? null : this.ReturnCarriers.iterator();
  }

  /**
   * The first call creates the list, which turns the field from unset to present.
   */
  public void addToReturnCarriers(CodeName elem) {
    if (this.ReturnCarriers == null) {
      this.ReturnCarriers = new ArrayList<CodeName>();
    }
    this.ReturnCarriers.add(elem);
  }

  /**
   * Callers share this list with the object; it is not copied.
   */
  public List<CodeName> getReturnCarriers() {
    return this.ReturnCarriers;
  }

  /**
   * Keeps the caller's list; passing null is the same as unsetReturnCarriers.
   */
  public void setReturnCarriers(List<CodeName> ReturnCarriers) {
    this.ReturnCarriers = ReturnCarriers;
  }

  public void unsetReturnCarriers() {
    this.ReturnCarriers = null;
  }

  /** Returns true if field ReturnCarriers is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnCarriers() {
    return this.ReturnCarriers != null;
  }

  public void setReturnCarriersIsSet(boolean value) {
    if (!value) {
      this.ReturnCarriers = null;
    }
  }

  public String getReturnFareLabel() {
    return this.ReturnFareLabel;
  }

  /**
   * There is no bit for this field. An empty string counts as present and is written; only null is
   * absent.
   */
  public void setReturnFareLabel(String ReturnFareLabel) {
    this.ReturnFareLabel = ReturnFareLabel;
  }

  public void unsetReturnFareLabel() {
    this.ReturnFareLabel = null;
  }

  /** Returns true if field ReturnFareLabel is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnFareLabel() {
    return this.ReturnFareLabel != null;
  }

  /**
   * true cannot make a null label present; false clears it.
   */
  public void setReturnFareLabelIsSet(boolean value) {
    if (!value) {
      this.ReturnFareLabel = null;
    }
  }

  /**
   * A generic setter keyed by _Fields. A null value unsets the field, and any other value is cast
   * to the field's type. For example, passing "true" as a String for a boolean field throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case IS_SYMMETRIC_RETURN_TO:
      if (value == null) {
        unsetIsSymmetricReturnTo();
      } else {
        // The Boolean is auto-unboxed, and the setter it calls also sets the presence bit.
        setIsSymmetricReturnTo((Boolean)value);
      }
      break;

    case RETURN_TO:
      if (value == null) {
        unsetReturnTo();
      } else {
        // A value that is not a CodeName throws ClassCastException here, before any state changes.
        setReturnTo((CodeName)value);
      }
      break;

    case IS_SYMMETRIC_RETURN_FROM:
      if (value == null) {
        unsetIsSymmetricReturnFrom();
      } else {
        setIsSymmetricReturnFrom((Boolean)value);
      }
      break;

    case RETURN_FROM:
      if (value == null) {
        unsetReturnFrom();
      } else {
        setReturnFrom((CodeName)value);
      }
      break;

    case IS_SYMMETRIC_TRANSITS:
      if (value == null) {
        unsetIsSymmetricTransits();
      } else {
        setIsSymmetricTransits((Boolean)value);
      }
      break;

    case RETURN_TRANSITS:
      if (value == null) {
        unsetReturnTransits();
      } else {
        // This cast is unchecked. A list of the wrong element type is stored without complaint and
        // fails only when an element is used, for example in write().
        setReturnTransits((List<CodeName>)value);
      }
      break;

    case IS_SYMMETRIC_CABIN_CLASS:
      if (value == null) {
        unsetIsSymmetricCabinClass();
      } else {
        setIsSymmetricCabinClass((Boolean)value);
      }
      break;

    case RETURN_CABIN_CLASSES:
      if (value == null) {
        unsetReturnCabinClasses();
      } else {
        // Also unchecked: the list's elements are assumed to be Strings.
        setReturnCabinClasses((List<String>)value);
      }
      break;

    case IS_SYMMETRIC_CARRIER:
      if (value == null) {
        unsetIsSymmetricCarrier();
      } else {
        setIsSymmetricCarrier((Boolean)value);
      }
      break;

    case RETURN_CARRIERS:
      if (value == null) {
        unsetReturnCarriers();
      } else {
        setReturnCarriers((List<CodeName>)value);
      }
      break;

    case RETURN_FARE_LABEL:
      if (value == null) {
        unsetReturnFareLabel();
      } else {
        setReturnFareLabel((String)value);
      }
      break;

    }
  }

  /**
   * A generic getter. Boolean fields are boxed even when unset, so they come back as Boolean.FALSE
   * rather than null. An unset object field returns null. Use isSet(field) to tell the two cases
   * apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IS_SYMMETRIC_RETURN_TO:
      return Boolean.valueOf(isIsSymmetricReturnTo());

    case RETURN_TO:
      return getReturnTo();

    case IS_SYMMETRIC_RETURN_FROM:
      return Boolean.valueOf(isIsSymmetricReturnFrom());

    case RETURN_FROM:
      return getReturnFrom();

    case IS_SYMMETRIC_TRANSITS:
      return Boolean.valueOf(isIsSymmetricTransits());

    case RETURN_TRANSITS:
      return getReturnTransits();

    case IS_SYMMETRIC_CABIN_CLASS:
      return Boolean.valueOf(isIsSymmetricCabinClass());

    case RETURN_CABIN_CLASSES:
      return getReturnCabinClasses();

    case IS_SYMMETRIC_CARRIER:
      return Boolean.valueOf(isIsSymmetricCarrier());

    case RETURN_CARRIERS:
      return getReturnCarriers();

    case RETURN_FARE_LABEL:
      return getReturnFareLabel();

    }
    // Reached only if a constant has no case above. A null field argument throws
    // NullPointerException earlier, at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field is rejected here with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IS_SYMMETRIC_RETURN_TO:
      return isSetIsSymmetricReturnTo();
    case RETURN_TO:
      return isSetReturnTo();
    case IS_SYMMETRIC_RETURN_FROM:
      return isSetIsSymmetricReturnFrom();
    case RETURN_FROM:
      return isSetReturnFrom();
    case IS_SYMMETRIC_TRANSITS:
      return isSetIsSymmetricTransits();
    case RETURN_TRANSITS:
      return isSetReturnTransits();
    case IS_SYMMETRIC_CABIN_CLASS:
      return isSetIsSymmetricCabinClass();
    case RETURN_CABIN_CLASSES:
      return isSetReturnCabinClasses();
    case IS_SYMMETRIC_CARRIER:
      return isSetIsSymmetricCarrier();
    case RETURN_CARRIERS:
      return isSetReturnCarriers();
    case RETURN_FARE_LABEL:
      return isSetReturnFareLabel();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SymmetryInfo)
      return this.equals((SymmetryInfo)that);
    return false;
  }

  /**
   * For each field: if both sides are unset, they match; if only one is set, the objects are
   * unequal; if both are set, the values are compared. For example, one object with
   * IsSymmetricReturnTo unset and one with it set to false are unequal, even though both raw
   * booleans are false.
   */
  public boolean equals(SymmetryInfo that) {
    if (that == null)
      return false;

    // The "true &&" does not change the result; presence comes only from the isSet call.
    boolean this_present_IsSymmetricReturnTo = true && (isSetIsSymmetricReturnTo());
    boolean that_present_IsSymmetricReturnTo = true && (that.isSetIsSymmetricReturnTo());
    if (this_present_IsSymmetricReturnTo || that_present_IsSymmetricReturnTo) {
      if (!(this_present_IsSymmetricReturnTo && that_present_IsSymmetricReturnTo))
        return false;
      // The raw booleans are compared only once both presence bits are known to be set, so a value
      // stored in an unset field never affects equality.
      if (this.IsSymmetricReturnTo != that.IsSymmetricReturnTo)
        return false;
    }

    boolean this_present_ReturnTo = true && (isSetReturnTo());
    boolean that_present_ReturnTo = true && (that.isSetReturnTo());
    if (this_present_ReturnTo || that_present_ReturnTo) {
      if (!(this_present_ReturnTo && that_present_ReturnTo))
        return false;
      // Delegates to CodeName.equals. Reaching this line means both sides are non-null, so
      // this.ReturnTo cannot be null here.
      if (!this.ReturnTo.equals(that.ReturnTo))
        return false;
    }

    boolean this_present_IsSymmetricReturnFrom = true && (isSetIsSymmetricReturnFrom());
    boolean that_present_IsSymmetricReturnFrom = true && (that.isSetIsSymmetricReturnFrom());
    if (this_present_IsSymmetricReturnFrom || that_present_IsSymmetricReturnFrom) {
      if (!(this_present_IsSymmetricReturnFrom && that_present_IsSymmetricReturnFrom))
        return false;
      if (this.IsSymmetricReturnFrom != that.IsSymmetricReturnFrom)
        return false;
    }

    boolean this_present_ReturnFrom = true && (isSetReturnFrom());
    boolean that_present_ReturnFrom = true && (that.isSetReturnFrom());
    if (this_present_ReturnFrom || that_present_ReturnFrom) {
      if (!(this_present_ReturnFrom && that_present_ReturnFrom))
        return false;
      if (!this.ReturnFrom.equals(that.ReturnFrom))
        return false;
    }

    boolean this_present_IsSymmetricTransits = true && (isSetIsSymmetricTransits());
    boolean that_present_IsSymmetricTransits = true && (that.isSetIsSymmetricTransits());
    if (this_present_IsSymmetricTransits || that_present_IsSymmetricTransits) {
      if (!(this_present_IsSymmetricTransits && that_present_IsSymmetricTransits))
        return false;
      if (this.IsSymmetricTransits != that.IsSymmetricTransits)
        return false;
    }

    boolean this_present_ReturnTransits = true && (isSetReturnTransits());
    boolean that_present_ReturnTransits = true && (that.isSetReturnTransits());
    if (this_present_ReturnTransits || that_present_ReturnTransits) {
      if (!(this_present_ReturnTransits && that_present_ReturnTransits))
        return false;
      // List.equals compares size and then each element in order. [a,b] and [b,a] are therefore
      // unequal.
      if (!this.ReturnTransits.equals(that.ReturnTransits))
        return false;
    }

    boolean this_present_IsSymmetricCabinClass = true && (isSetIsSymmetricCabinClass());
    boolean that_present_IsSymmetricCabinClass = true && (that.isSetIsSymmetricCabinClass());
    if (this_present_IsSymmetricCabinClass || that_present_IsSymmetricCabinClass) {
      if (!(this_present_IsSymmetricCabinClass && that_present_IsSymmetricCabinClass))
        return false;
      if (this.IsSymmetricCabinClass != that.IsSymmetricCabinClass)
        return false;
    }

    boolean this_present_ReturnCabinClasses = true && (isSetReturnCabinClasses());
    boolean that_present_ReturnCabinClasses = true && (that.isSetReturnCabinClasses());
    if (this_present_ReturnCabinClasses || that_present_ReturnCabinClasses) {
      if (!(this_present_ReturnCabinClasses && that_present_ReturnCabinClasses))
        return false;
      // Compares the strings element by element in order. String comparison here is
      // case-sensitive.
      if (!this.ReturnCabinClasses.equals(that.ReturnCabinClasses))
        return false;
    }

    boolean this_present_IsSymmetricCarrier = true && (isSetIsSymmetricCarrier());
    boolean that_present_IsSymmetricCarrier = true && (that.isSetIsSymmetricCarrier());
    if (this_present_IsSymmetricCarrier || that_present_IsSymmetricCarrier) {
      if (!(this_present_IsSymmetricCarrier && that_present_IsSymmetricCarrier))
        return false;
      if (this.IsSymmetricCarrier != that.IsSymmetricCarrier)
        return false;
    }

    boolean this_present_ReturnCarriers = true && (isSetReturnCarriers());
    boolean that_present_ReturnCarriers = true && (that.isSetReturnCarriers());
    if (this_present_ReturnCarriers || that_present_ReturnCarriers) {
      if (!(this_present_ReturnCarriers && that_present_ReturnCarriers))
        return false;
      if (!this.ReturnCarriers.equals(that.ReturnCarriers))
        return false;
    }

    boolean this_present_ReturnFareLabel = true && (isSetReturnFareLabel());
    boolean that_present_ReturnFareLabel = true && (that.isSetReturnFareLabel());
    if (this_present_ReturnFareLabel || that_present_ReturnFareLabel) {
      if (!(this_present_ReturnFareLabel && that_present_ReturnFareLabel))
        return false;
      // String.equals is case-sensitive, so labels differing only in case are unequal.
      if (!this.ReturnFareLabel.equals(that.ReturnFareLabel))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(SymmetryInfo other) {
    // Objects of different runtime classes are ordered by class name. A null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order, and the first difference decides the result. Within a
    // field, unset sorts before set, and only when both are set are the values compared.
    int lastComparison = 0;
    SymmetryInfo typedOther = (SymmetryInfo)other;

    // Boolean.compareTo puts false before true, so an object missing a field sorts before one that
    // has it. For example, this unset and other set gives a negative result.
    lastComparison = Boolean.valueOf(isSetIsSymmetricReturnTo()).compareTo(typedOther.isSetIsSymmetricReturnTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsSymmetricReturnTo()) {
      // Reached only when both presence bits are set. The helper orders booleans false before
      // true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.IsSymmetricReturnTo, typedOther.IsSymmetricReturnTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnTo()).compareTo(typedOther.isSetReturnTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnTo()) {
      // Orders the two CodeName values through the Thrift helper, which relies on CodeName being
      // comparable.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ReturnTo, typedOther.ReturnTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsSymmetricReturnFrom()).compareTo(typedOther.isSetIsSymmetricReturnFrom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsSymmetricReturnFrom()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.IsSymmetricReturnFrom, typedOther.IsSymmetricReturnFrom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnFrom()).compareTo(typedOther.isSetReturnFrom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnFrom()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ReturnFrom, typedOther.ReturnFrom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsSymmetricTransits()).compareTo(typedOther.isSetIsSymmetricTransits());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsSymmetricTransits()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.IsSymmetricTransits, typedOther.IsSymmetricTransits);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnTransits()).compareTo(typedOther.isSetReturnTransits());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnTransits()) {
      // Both lists are present here; the Thrift helper supplies the list ordering.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ReturnTransits, typedOther.ReturnTransits);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsSymmetricCabinClass()).compareTo(typedOther.isSetIsSymmetricCabinClass());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsSymmetricCabinClass()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.IsSymmetricCabinClass, typedOther.IsSymmetricCabinClass);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnCabinClasses()).compareTo(typedOther.isSetReturnCabinClasses());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnCabinClasses()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ReturnCabinClasses, typedOther.ReturnCabinClasses);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsSymmetricCarrier()).compareTo(typedOther.isSetIsSymmetricCarrier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsSymmetricCarrier()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.IsSymmetricCarrier, typedOther.IsSymmetricCarrier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnCarriers()).compareTo(typedOther.isSetReturnCarriers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnCarriers()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ReturnCarriers, typedOther.ReturnCarriers);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnFareLabel()).compareTo(typedOther.isSetReturnFareLabel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnFareLabel()) {
      // Labels are ordered as strings, so "A" sorts before "B".
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ReturnFareLabel, typedOther.ReturnFareLabel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reaching 0 means every field matched in both presence and value, which agrees with equals.
    return 0;
  }

  /**
   * Returns null for ids outside 1..11.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // A STOP type marks the end of the struct's fields. It is the only way out of this loop
      // besides an exception.
      if (field.type == org.apache.thrift.protocol.TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // IS_SYMMETRIC_RETURN_TO
          // The type check guards against peers sending a different type under the same id. Such a
          // value is skipped instead of being misread.
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            // The presence bit is set right after the value. Without it, write() would drop a
            // received false and equals would treat it as unset.
            this.IsSymmetricReturnTo = iprot.readBool();
            setIsSymmetricReturnToIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // RETURN_TO
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            // Each occurrence builds a new CodeName and replaces any earlier reference. If the id
            // appears twice, the last one wins.
            this.ReturnTo = new CodeName();
            this.ReturnTo.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // IS_SYMMETRIC_RETURN_FROM
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            this.IsSymmetricReturnFrom = iprot.readBool();
            setIsSymmetricReturnFromIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // RETURN_FROM
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            this.ReturnFrom = new CodeName();
            this.ReturnFrom.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // IS_SYMMETRIC_TRANSITS
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            this.IsSymmetricTransits = iprot.readBool();
            setIsSymmetricTransitsIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // RETURN_TRANSITS
          if (field.type == org.apache.thrift.protocol.TType.LIST) {
            {
              // The list header gives the element count, which presizes the ArrayList. Exactly
              // that many elements are then read, in order, replacing any previous list.
              org.apache.thrift.protocol.TList list = iprot.readListBegin();
              this.ReturnTransits = new ArrayList<CodeName>(list.size);
              for (int i = 0; i < list.size; ++i)
              {
                CodeName elem;
                // Each element is read as its own CodeName struct from the same protocol stream.
                elem = new CodeName();
                elem.read(iprot);
                this.ReturnTransits.add(elem);
              }
              iprot.readListEnd();
            }
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // IS_SYMMETRIC_CABIN_CLASS
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            this.IsSymmetricCabinClass = iprot.readBool();
            setIsSymmetricCabinClassIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // RETURN_CABIN_CLASSES
          if (field.type == org.apache.thrift.protocol.TType.LIST) {
            {
              org.apache.thrift.protocol.TList list = iprot.readListBegin();
              // The old cabin class list is replaced, not added to. A header count of 0 yields a
              // present empty list.
              this.ReturnCabinClasses = new ArrayList<String>(list.size);
              for (int i = 0; i < list.size; ++i)
              {
                String elem;
                // Each element is read as a string, in wire order.
                elem = iprot.readString();
                this.ReturnCabinClasses.add(elem);
              }
              iprot.readListEnd();
            }
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9: // IS_SYMMETRIC_CARRIER
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            this.IsSymmetricCarrier = iprot.readBool();
            setIsSymmetricCarrierIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10: // RETURN_CARRIERS
          if (field.type == org.apache.thrift.protocol.TType.LIST) {
            {
              org.apache.thrift.protocol.TList list = iprot.readListBegin();
              // As with transits, a fresh list sized from the header replaces any earlier
              // carriers.
              this.ReturnCarriers = new ArrayList<CodeName>(list.size);
              for (int i = 0; i < list.size; ++i)
              {
                CodeName elem;
                elem = new CodeName();
                elem.read(iprot);
                this.ReturnCarriers.add(elem);
              }
              iprot.readListEnd();
            }
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11: // RETURN_FARE_LABEL
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            // An empty string read here still counts as present, because presence is the non-null
            // test.
            this.ReturnFareLabel = iprot.readString();
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Ids this struct does not know are skipped whole, using the wire type, so data carrying
          // extra fields can still be read.
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Closes each field before the next readFieldBegin, in matching order, as the protocol
      // expects.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs after the whole struct is read. It checks nothing, because every field is optional.
    validate();
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Runs before anything is written. It cannot fail today, since no field is required.
    validate();

    // Present fields follow in ascending id order, 1 to 11. For example, with only
    // IsSymmetricCarrier=false and ReturnFareLabel set, the output is field 9, then field 11, then
    // the stop marker.
    oprot.writeStructBegin(STRUCT_DESC);
    // Booleans are written according to their bit, not their value, so a set false is written and
    // an unset true is not.
    if (isSetIsSymmetricReturnTo()) {
      oprot.writeFieldBegin(IS_SYMMETRIC_RETURN_TO_FIELD_DESC);
      oprot.writeBool(this.IsSymmetricReturnTo);
      oprot.writeFieldEnd();
    }
    // The null check and isSetReturnTo test the same condition. Together they mean a null ReturnTo
    // is never written.
    if (this.ReturnTo != null) {
      if (isSetReturnTo()) {
        oprot.writeFieldBegin(RETURN_TO_FIELD_DESC);
        this.ReturnTo.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (isSetIsSymmetricReturnFrom()) {
      oprot.writeFieldBegin(IS_SYMMETRIC_RETURN_FROM_FIELD_DESC);
      oprot.writeBool(this.IsSymmetricReturnFrom);
      oprot.writeFieldEnd();
    }
    if (this.ReturnFrom != null) {
      if (isSetReturnFrom()) {
        oprot.writeFieldBegin(RETURN_FROM_FIELD_DESC);
        this.ReturnFrom.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (isSetIsSymmetricTransits()) {
      oprot.writeFieldBegin(IS_SYMMETRIC_TRANSITS_FIELD_DESC);
      oprot.writeBool(this.IsSymmetricTransits);
      oprot.writeFieldEnd();
    }
    if (this.ReturnTransits != null) {
      if (isSetReturnTransits()) {
        oprot.writeFieldBegin(RETURN_TRANSITS_FIELD_DESC);
        {
          // The header records STRUCT as the element type and size() as the count, and readers use
          // that count to know how many elements follow. A null element would throw
          // NullPointerException at elem.write.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, this.ReturnTransits.size()));
          for (CodeName elem : this.ReturnTransits)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (isSetIsSymmetricCabinClass()) {
      oprot.writeFieldBegin(IS_SYMMETRIC_CABIN_CLASS_FIELD_DESC);
      oprot.writeBool(this.IsSymmetricCabinClass);
      oprot.writeFieldEnd();
    }
    if (this.ReturnCabinClasses != null) {
      if (isSetReturnCabinClasses()) {
        oprot.writeFieldBegin(RETURN_CABIN_CLASSES_FIELD_DESC);
        {
          // The header declares STRING elements, matching what read() expects for id 8.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, this.ReturnCabinClasses.size()));
          for (String elem : this.ReturnCabinClasses)
          {
            oprot.writeString(elem);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (isSetIsSymmetricCarrier()) {
      oprot.writeFieldBegin(IS_SYMMETRIC_CARRIER_FIELD_DESC);
      oprot.writeBool(this.IsSymmetricCarrier);
      oprot.writeFieldEnd();
    }
    if (this.ReturnCarriers != null) {
      if (isSetReturnCarriers()) {
        oprot.writeFieldBegin(RETURN_CARRIERS_FIELD_DESC);
        {
          // The header declares STRUCT elements with the current size. The element order is kept
          // on the wire.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, this.ReturnCarriers.size()));
          for (CodeName elem : this.ReturnCarriers)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (this.ReturnFareLabel != null) {
      if (isSetReturnFareLabel()) {
        oprot.writeFieldBegin(RETURN_FARE_LABEL_FIELD_DESC);
        oprot.writeString(this.ReturnFareLabel);
        oprot.writeFieldEnd();
      }
    }
    // The stop marker ends the field sequence; read() relies on it to leave its loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Only present fields are listed, separated by ", ". For example, with
    // IsSymmetricReturnTo=true and ReturnFareLabel "Y" set, the result is
    // "SymmetryInfo(IsSymmetricReturnTo:true, ReturnFareLabel:Y)".
    StringBuilder sb = new StringBuilder("SymmetryInfo(");
    // The flag keeps a separator from being added before the first field printed, whichever field
    // that turns out to be.
    boolean first = true;

    if (isSetIsSymmetricReturnTo()) {
      sb.append("IsSymmetricReturnTo:");
      sb.append(this.IsSymmetricReturnTo);
      first = false;
    }
    if (isSetReturnTo()) {
      if (!first) sb.append(", ");
      sb.append("ReturnTo:");
      if (this.ReturnTo == null) {
        sb.append("null");
      } else {
        sb.append(this.ReturnTo);
      }
      first = false;
    }
    if (isSetIsSymmetricReturnFrom()) {
      if (!first) sb.append(", ");
      sb.append("IsSymmetricReturnFrom:");
      sb.append(this.IsSymmetricReturnFrom);
      first = false;
    }
    if (isSetReturnFrom()) {
      if (!first) sb.append(", ");
      sb.append("ReturnFrom:");
      if (this.ReturnFrom == null) {
        sb.append("null");
      } else {
        sb.append(this.ReturnFrom);
      }
      first = false;
    }
    if (isSetIsSymmetricTransits()) {
      if (!first) sb.append(", ");
      sb.append("IsSymmetricTransits:");
      sb.append(this.IsSymmetricTransits);
      first = false;
    }
    if (isSetReturnTransits()) {
      if (!first) sb.append(", ");
      sb.append("ReturnTransits:");
      if (this.ReturnTransits == null) {
        sb.append("null");
      } else {
        // Lists print through their own toString, which prints each CodeName through its toString.
        sb.append(this.ReturnTransits);
      }
      first = false;
    }
    if (isSetIsSymmetricCabinClass()) {
      if (!first) sb.append(", ");
      sb.append("IsSymmetricCabinClass:");
      sb.append(this.IsSymmetricCabinClass);
      first = false;
    }
    if (isSetReturnCabinClasses()) {
      if (!first) sb.append(", ");
      sb.append("ReturnCabinClasses:");
      if (this.ReturnCabinClasses == null) {
        sb.append("null");
      } else {
        sb.append(this.ReturnCabinClasses);
      }
      first = false;
    }
    if (isSetIsSymmetricCarrier()) {
      if (!first) sb.append(", ");
      sb.append("IsSymmetricCarrier:");
      sb.append(this.IsSymmetricCarrier);
      first = false;
    }
    if (isSetReturnCarriers()) {
      if (!first) sb.append(", ");
      sb.append("ReturnCarriers:");
      if (this.ReturnCarriers == null) {
        sb.append("null");
      } else {
        sb.append(this.ReturnCarriers);
      }
      first = false;
    }
    if (isSetReturnFareLabel()) {
      if (!first) sb.append(", ");
      sb.append("ReturnFareLabel:");
      if (this.ReturnFareLabel == null) {
        sb.append("null");
      } else {
        sb.append(this.ReturnFareLabel);
      }
      first = false;
    }
    // With no field set, the result is just "SymmetryInfo()".
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called by both read() and write(). All eleven fields are declared OPTIONAL, so there is
   * nothing to reject.
   */
  public void validate() throws org.apache.thrift.TException {
    // no required fields
  }

  /**
   * Java serialization writes the compact protocol encoding of this struct instead of the default
   * field dump. Any TException is wrapped in an IOException, so it surfaces through the stream
   * API.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Java deserialization does not run this class's field initializers, and the default field
   * reading is not called here. The bit vector is therefore still null and must be created before
   * read() sets any presence bit. A BitSet grows as bits are set, so the initial size only affects
   * allocation.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      __isset_bit_vector = new BitSet(1);
      // Reads the same compact encoding that writeObject produced. A TException becomes an
      // IOException for the caller.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

}
