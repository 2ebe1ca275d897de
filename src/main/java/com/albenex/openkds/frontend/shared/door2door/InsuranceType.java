/*
 * Holds one insurance record of seven optional fields (a CodeName, four strings, a deleted flag
 * and an InsuranceAplicability value) and moves it to and from the Thrift wire format. Presence is
 * tracked by null for the six reference fields and by one bit in __isset_bit_vector for the
 * primitive IsDeleted. The isSet methods, equals, compareTo, toString and write all go by that
 * presence rather than by raw values. read and write work from the numeric ids in the TField
 * descriptors and in _Fields, so those ids, the read switch and findByThriftId must stay in step.
 * Java serialization goes through the same read and write, using TCompactProtocol.
 */
package com.albenex.openkds.frontend.shared.door2door;

import com.albenex.openkds.frontend.shared.CodeName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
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

/**
 * Implementing TBase lets Thrift code read, write, compare and copy instances generically through
 * _Fields; Serializable is served by the private writeObject and readObject at the end, which take
 * the place of default field-by-field serialization.
 */
public class InsuranceType implements TBase<InsuranceType, InsuranceType._Fields>,
    Serializable,
    Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("InsuranceType");

  /**
   * Each descriptor pairs the wire name, Thrift type code and field id that write emits before a
   * value; the ids (1 and 3 to 8) must match the cases in read and in _Fields.findByThriftId, or a
   * written field would be skipped when read back.
   */
  private static final TField INSURANCE_NAME_FIELD_DESC = new TField(
      "InsuranceName", TType.STRUCT, (short) 1);
  private static final TField POLICY_CODE_FIELD_DESC = new TField(
      "PolicyCode", TType.STRING, (short) 3);
  private static final TField SUPPLIER_CODE_FIELD_DESC = new TField(
      "SupplierCode", TType.STRING, (short) 4);
  private static final TField SPECIFIC_SUPPLIER_CODE_FIELD_DESC = new TField(
      "SpecificSupplierCode", TType.STRING, (short) 5);
  private static final TField CONDITIONS_URL_FIELD_DESC = new TField(
      "ConditionsURL", TType.STRING, (short) 6);
  private static final TField IS_DELETED_FIELD_DESC = new TField(
      "IsDeleted", TType.BOOL, (short) 7);
  private static final TField APPLIES_TO_FIELD_DESC = new TField(
      "AppliesTo", TType.I32, (short) 8);

  /**
   * Reference fields count as set exactly when non-null, with no separate flag, so passing null to
   * a setter is the same as unsetting the field.
   */
  private CodeName InsuranceName;
  private String PolicyCode;
  private String SupplierCode;
  private String SpecificSupplierCode;
  private String ConditionsURL;
  /**
   * A primitive boolean cannot be null, so its presence lives in the bit at __ISDELETED_ISSET_ID
   * of __isset_bit_vector; the field alone reads false both when unset and when explicitly set to
   * false.
   */
  private boolean IsDeleted;
  private InsuranceAplicability AppliesTo;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the field id and wire name; no constant uses id 2, so
     * findByThriftId(2) returns null like any other unknown id.
     */
    INSURANCE_NAME((short) 1, "InsuranceName"), POLICY_CODE((short) 3, "PolicyCode"),
    SUPPLIER_CODE((short) 4, "SupplierCode"), SPECIFIC_SUPPLIER_CODE((short) 5, "SpecificSupplierCode"),
    CONDITIONS_URL((short) 6, "ConditionsURL"), IS_DELETED((short) 7, "IsDeleted"),
    APPLIES_TO((short) 8, "AppliesTo");

    /**
     * Filled once at class load from every constant and keyed by the exact wire name, so
     * findByName is case-sensitive: "PolicyCode" matches, "policycode" gives null.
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
      // read does not call this switch; it matches the raw id itself, so both places need the same
      // ids.
      switch (fieldId) {
        case 1:
          return INSURANCE_NAME;
        case 3:
          return POLICY_CODE;
        case 4:
          return SUPPLIER_CODE;
        case 5:
          return SPECIFIC_SUPPLIER_CODE;
        case 6:
          return CONDITIONS_URL;
        case 7:
          return IS_DELETED;
        case 8:
          return APPLIES_TO;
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
      // Example: findByThriftIdOrThrow(2) throws IllegalArgumentException with the message "Field
      // 2 doesn't exist!".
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
  private static final int __ISDELETED_ISSET_ID = 0;
  /**
   * One bit is enough because IsDeleted is the only primitive field, and index 0 is its slot; the
   * copy constructor, clear and readObject each rely on this BitSet being the only record of
   * IsDeleted presence.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps entries in _Fields declaration order, and the unmodifiable wrapper stops
    // callers from changing the shared metadata; all seven fields are marked OPTIONAL, which
    // matches validate having nothing to check.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.INSURANCE_NAME, new FieldMetaData("InsuranceName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRUCT , "Insurance")));
    tmpMap.put(_Fields.POLICY_CODE, new FieldMetaData("PolicyCode", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SUPPLIER_CODE, new FieldMetaData("SupplierCode", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SPECIFIC_SUPPLIER_CODE, new FieldMetaData("SpecificSupplierCode", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONDITIONS_URL, new FieldMetaData("ConditionsURL", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IS_DELETED, new FieldMetaData("IsDeleted", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.APPLIES_TO, new FieldMetaData("AppliesTo", TFieldRequirementType.OPTIONAL,
        new EnumMetaData(TType.ENUM, InsuranceAplicability.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
  }

  static {
    // Registers the metadata under this class for lookup through FieldMetaData; it must run after
    // metaDataMap is assigned, which holds because static blocks run in textual order.
    FieldMetaData.addStructMetaDataMap(InsuranceType.class, metaDataMap);
  }

  /**
   * Leaves every field unset: all references null and the IsDeleted bit clear.
   */
  public InsuranceType() {
  }

  /**
   * Copies the set fields of <i>other</i>; InsuranceName is copied into a new instance.
   */
  public InsuranceType(InsuranceType other) {
    // Clearing and then OR-ing copies the IsDeleted presence bit of other without sharing its
    // BitSet object, so later setIsDeleted calls on either instance stay independent.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetInsuranceName()) {
      // The name gets its own CodeName so edits to the copy's name do not reach other; the strings
      // are shared, which is harmless because String is immutable.
      this.InsuranceName = new CodeName(other.InsuranceName);
    }
    if (other.isSetPolicyCode()) {
      this.PolicyCode = other.PolicyCode;
    }
    if (other.isSetSupplierCode()) {
      this.SupplierCode = other.SupplierCode;
    }
    if (other.isSetSpecificSupplierCode()) {
      this.SpecificSupplierCode = other.SpecificSupplierCode;
    }
    if (other.isSetConditionsURL()) {
      this.ConditionsURL = other.ConditionsURL;
    }
    // Copied with no presence check; when the bit of other is clear, this value is ignored by
    // isSetIsDeleted, equals and write anyway.
    this.IsDeleted = other.IsDeleted;
    if (other.isSetAppliesTo()) {
      this.AppliesTo = other.AppliesTo;
    }
  }

  /**
   * Goes through the copy constructor, so the CodeName is duplicated while the other values are
   * shared.
   */
  public InsuranceType deepCopy() {
    return new InsuranceType(this);
  }

  @Override
  public void clear() {
    // Returns the instance to the no-arg constructor's state; the IsDeleted bit is cleared as well
    // as the value, since resetting only the value would leave isSetIsDeleted true.
    this.InsuranceName = null;
    this.PolicyCode = null;
    this.SupplierCode = null;
    this.SpecificSupplierCode = null;
    this.ConditionsURL = null;
    setIsDeletedIsSet(false);
    this.IsDeleted = false;
    this.AppliesTo = null;
  }

  public CodeName getInsuranceName() {
    return this.InsuranceName;
  }

  public void setInsuranceName(CodeName InsuranceName) {
    this.InsuranceName = InsuranceName;
  }

  public void unsetInsuranceName() {
    this.InsuranceName = null;
  }

  /** Returns true if field InsuranceName is set (has been assigned a value) and false otherwise */
  public boolean isSetInsuranceName() {
    return this.InsuranceName != null;
  }

  /**
   * Passing true does nothing here, because presence of a reference field only follows from
   * assigning a non-null value; the other reference fields' IsSet methods behave the same way.
   */
  public void setInsuranceNameIsSet(boolean value) {
    if (!value) {
      this.InsuranceName = null;
    }
  }

  public String getPolicyCode() {
    return this.PolicyCode;
  }

  public void setPolicyCode(String PolicyCode) {
    this.PolicyCode = PolicyCode;
  }

  public void unsetPolicyCode() {
    this.PolicyCode = null;
  }

  /** Returns true if field PolicyCode is set (has been assigned a value) and false otherwise */
  public boolean isSetPolicyCode() {
    return this.PolicyCode != null;
  }

  public void setPolicyCodeIsSet(boolean value) {
    if (!value) {
      this.PolicyCode = null;
    }
  }

  public String getSupplierCode() {
    return this.SupplierCode;
  }

  public void setSupplierCode(String SupplierCode) {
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

  public String getSpecificSupplierCode() {
    return this.SpecificSupplierCode;
  }

  public void setSpecificSupplierCode(String SpecificSupplierCode) {
    this.SpecificSupplierCode = SpecificSupplierCode;
  }

  public void unsetSpecificSupplierCode() {
    this.SpecificSupplierCode = null;
  }

  /** Returns true if field SpecificSupplierCode is set (has been assigned a value) and false otherwise */
  public boolean isSetSpecificSupplierCode() {
    return this.SpecificSupplierCode != null;
  }

  public void setSpecificSupplierCodeIsSet(boolean value) {
    if (!value) {
      this.SpecificSupplierCode = null;
    }
  }

  public String getConditionsURL() {
    return this.ConditionsURL;
  }

  public void setConditionsURL(String ConditionsURL) {
    this.ConditionsURL = ConditionsURL;
  }

  public void unsetConditionsURL() {
    this.ConditionsURL = null;
  }

  /** Returns true if field ConditionsURL is set (has been assigned a value) and false otherwise */
  public boolean isSetConditionsURL() {
    return this.ConditionsURL != null;
  }

  public void setConditionsURLIsSet(boolean value) {
    if (!value) {
      this.ConditionsURL = null;
    }
  }

  public boolean isIsDeleted() {
    return this.IsDeleted;
  }

  public void setIsDeleted(boolean IsDeleted) {
    this.IsDeleted = IsDeleted;
    // Marks presence even when the value is false, so setIsDeleted(false) makes write emit
    // IsDeleted:false instead of omitting it.
    setIsDeletedIsSet(true);
  }

  public void unsetIsDeleted() {
    // Only the bit is cleared; IsDeleted keeps its last value, which isIsDeleted still returns.
    __isset_bit_vector.clear(__ISDELETED_ISSET_ID);
  }

  /** Returns true if field IsDeleted is set (has been assigned a value) and false otherwise */
  public boolean isSetIsDeleted() {
    return __isset_bit_vector.get(__ISDELETED_ISSET_ID);
  }

  public void setIsDeletedIsSet(boolean value) {
    __isset_bit_vector.set(__ISDELETED_ISSET_ID, value);
  }

  public InsuranceAplicability getAppliesTo() {
    return this.AppliesTo;
  }

  public void setAppliesTo(InsuranceAplicability AppliesTo) {
    this.AppliesTo = AppliesTo;
  }

  public void unsetAppliesTo() {
    this.AppliesTo = null;
  }

  /** Returns true if field AppliesTo is set (has been assigned a value) and false otherwise */
  public boolean isSetAppliesTo() {
    return this.AppliesTo != null;
  }

  public void setAppliesToIsSet(boolean value) {
    if (!value) {
      this.AppliesTo = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // Generic setter reached through TBase: null unsets the field, and any other value is cast to
    // the field's type, so a wrong type throws ClassCastException; for IS_DELETED the Boolean is
    // unboxed and the presence bit is set.
    switch (field) {
      case INSURANCE_NAME:
        if (value == null) {
          unsetInsuranceName();
        } else {
          setInsuranceName((CodeName)value);
        }
        break;

      case POLICY_CODE:
        if (value == null) {
          unsetPolicyCode();
        } else {
          setPolicyCode((String)value);
        }
        break;

      case SUPPLIER_CODE:
        if (value == null) {
          unsetSupplierCode();
        } else {
          setSupplierCode((String)value);
        }
        break;

      case SPECIFIC_SUPPLIER_CODE:
        if (value == null) {
          unsetSpecificSupplierCode();
        } else {
          setSpecificSupplierCode((String)value);
        }
        break;

      case CONDITIONS_URL:
        if (value == null) {
          unsetConditionsURL();
        } else {
          setConditionsURL((String)value);
        }
        break;

      case IS_DELETED:
        if (value == null) {
          // Clears only the presence bit, so a later getFieldValue(IS_DELETED) still returns the
          // old value.
          unsetIsDeleted();
        } else {
          setIsDeleted((Boolean)value);
        }
        break;

      case APPLIES_TO:
        if (value == null) {
          unsetAppliesTo();
        } else {
          setAppliesTo((InsuranceAplicability)value);
        }
        break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Returns raw values, not presence: an unset reference field yields null, but IS_DELETED
    // always yields a boxed Boolean, even when unset, so isSet is the way to test presence.
    switch (field) {
      case INSURANCE_NAME:
        return getInsuranceName();

      case POLICY_CODE:
        return getPolicyCode();

      case SUPPLIER_CODE:
        return getSupplierCode();

      case SPECIFIC_SUPPLIER_CODE:
        return getSpecificSupplierCode();

      case CONDITIONS_URL:
        return getConditionsURL();

      case IS_DELETED:
        return isIsDeleted();

      case APPLIES_TO:
        return getAppliesTo();

    }
    // Only reachable if a constant is added to _Fields without a case here, since each of the
    // seven cases returns.
    throw new IllegalStateException();
  }

  /**
   * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
   */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch, whereas
    // getFieldValue has no such check.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case INSURANCE_NAME:
        return isSetInsuranceName();
      case POLICY_CODE:
        return isSetPolicyCode();
      case SUPPLIER_CODE:
        return isSetSupplierCode();
      case SPECIFIC_SUPPLIER_CODE:
        return isSetSpecificSupplierCode();
      case CONDITIONS_URL:
        return isSetConditionsURL();
      case IS_DELETED:
        return isSetIsDeleted();
      case APPLIES_TO:
        return isSetAppliesTo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Subclass instances also pass this test and are compared field by field through the typed
    // overload.
    if (that instanceof InsuranceType)
      return this.equals((InsuranceType)that);
    return false;
  }

  public boolean equals(InsuranceType that) {
    if (that == null)
      return false;

    // For each field, two instances agree when both leave it unset, differ when only one sets it,
    // and otherwise compare values; the "true &&" does not change the result. Example: IsDeleted
    // unset on one side and set to false on the other makes the instances unequal, though both
    // fields hold false.
    boolean this_present_InsuranceName = true && this.isSetInsuranceName();
    boolean that_present_InsuranceName = true && that.isSetInsuranceName();
    if (this_present_InsuranceName || that_present_InsuranceName) {
      if (!(this_present_InsuranceName && that_present_InsuranceName))
        return false;
      if (!this.InsuranceName.equals(that.InsuranceName))
        return false;
    }

    boolean this_present_PolicyCode = true && this.isSetPolicyCode();
    boolean that_present_PolicyCode = true && that.isSetPolicyCode();
    if (this_present_PolicyCode || that_present_PolicyCode) {
      if (!(this_present_PolicyCode && that_present_PolicyCode))
        return false;
      if (!this.PolicyCode.equals(that.PolicyCode))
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

    boolean this_present_SpecificSupplierCode = true && this.isSetSpecificSupplierCode();
    boolean that_present_SpecificSupplierCode = true && that.isSetSpecificSupplierCode();
    if (this_present_SpecificSupplierCode || that_present_SpecificSupplierCode) {
      if (!(this_present_SpecificSupplierCode && that_present_SpecificSupplierCode))
        return false;
      if (!this.SpecificSupplierCode.equals(that.SpecificSupplierCode))
        return false;
    }

    boolean this_present_ConditionsURL = true && this.isSetConditionsURL();
    boolean that_present_ConditionsURL = true && that.isSetConditionsURL();
    if (this_present_ConditionsURL || that_present_ConditionsURL) {
      if (!(this_present_ConditionsURL && that_present_ConditionsURL))
        return false;
      if (!this.ConditionsURL.equals(that.ConditionsURL))
        return false;
    }

    boolean this_present_IsDeleted = true && this.isSetIsDeleted();
    boolean that_present_IsDeleted = true && that.isSetIsDeleted();
    if (this_present_IsDeleted || that_present_IsDeleted) {
      if (!(this_present_IsDeleted && that_present_IsDeleted))
        return false;
      if (this.IsDeleted != that.IsDeleted)
        return false;
    }

    boolean this_present_AppliesTo = true && this.isSetAppliesTo();
    boolean that_present_AppliesTo = true && that.isSetAppliesTo();
    if (this_present_AppliesTo || that_present_AppliesTo) {
      if (!(this_present_AppliesTo && that_present_AppliesTo))
        return false;
      if (!this.AppliesTo.equals(that.AppliesTo))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant result keeps hashCode consistent with equals for any field values, because equal
    // instances always produce the same hash.
    return 0;
  }

  public int compareTo(InsuranceType other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    InsuranceType typedOther = (InsuranceType)other;

    // Fields are compared in id order; at each step an unset field sorts before a set one, because
    // Boolean false is less than true, and values are compared only when both are set. Example:
    // this with PolicyCode unset against other with "A" returns a negative number at the
    // PolicyCode step, whatever the later fields hold.
    lastComparison = Boolean.valueOf(isSetInsuranceName()).compareTo(typedOther.isSetInsuranceName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInsuranceName()) {
      lastComparison = TBaseHelper.compareTo(this.InsuranceName, typedOther.InsuranceName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPolicyCode()).compareTo(typedOther.isSetPolicyCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPolicyCode()) {
      lastComparison = TBaseHelper.compareTo(this.PolicyCode, typedOther.PolicyCode);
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
    lastComparison = Boolean.valueOf(isSetSpecificSupplierCode()).compareTo(typedOther.isSetSpecificSupplierCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpecificSupplierCode()) {
      lastComparison = TBaseHelper.compareTo(this.SpecificSupplierCode, typedOther.SpecificSupplierCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConditionsURL()).compareTo(typedOther.isSetConditionsURL());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConditionsURL()) {
      lastComparison = TBaseHelper.compareTo(this.ConditionsURL, typedOther.ConditionsURL);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsDeleted()).compareTo(typedOther.isSetIsDeleted());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsDeleted()) {
      lastComparison = TBaseHelper.compareTo(this.IsDeleted, typedOther.IsDeleted);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAppliesTo()).compareTo(typedOther.isSetAppliesTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppliesTo()) {
      lastComparison = TBaseHelper.compareTo(this.AppliesTo, typedOther.AppliesTo);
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
    // Reads fields in whatever order they arrive until a STOP marker; nothing is cleared first, so
    // a field absent from the input keeps the value this instance already had, and a fresh or
    // cleared instance is needed for a clean result.
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      // A known id with an unexpected wire type, or an unknown id, is skipped rather than raising
      // an error, so input with extra or retyped fields still reads.
      switch (field.id) {
        case 1: // INSURANCE_NAME
          if (field.type == TType.STRUCT) {
            // A new CodeName is created on each read instead of reading into the existing one, so
            // a CodeName a caller obtained earlier is left unchanged.
            this.InsuranceName = new CodeName();
            this.InsuranceName.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // POLICY_CODE
          if (field.type == TType.STRING) {
            this.PolicyCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // SUPPLIER_CODE
          if (field.type == TType.STRING) {
            this.SupplierCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // SPECIFIC_SUPPLIER_CODE
          if (field.type == TType.STRING) {
            this.SpecificSupplierCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // CONDITIONS_URL
          if (field.type == TType.STRING) {
            this.ConditionsURL = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // IS_DELETED
          if (field.type == TType.BOOL) {
            this.IsDeleted = iprot.readBool();
            // Presence has to be marked here because the boolean value alone cannot show that the
            // field arrived.
            setIsDeletedIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // APPLIES_TO
          if (field.type == TType.I32) {
            // The wire holds the integer from getValue; whatever findByValue returns is stored,
            // and isSetAppliesTo then depends on that result being non-null.
            this.AppliesTo = InsuranceAplicability.findByValue(iprot.readI32());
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
    // validate has no checks, so even input containing only the STOP marker is accepted.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Only set fields are emitted, each as begin marker, value and end marker, in id order; unset
    // ones are left out entirely.
    if (this.InsuranceName != null) {
      if (isSetInsuranceName()) {
        oprot.writeFieldBegin(INSURANCE_NAME_FIELD_DESC);
        this.InsuranceName.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.PolicyCode != null) {
      if (isSetPolicyCode()) {
        oprot.writeFieldBegin(POLICY_CODE_FIELD_DESC);
        oprot.writeString(this.PolicyCode);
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
    if (this.SpecificSupplierCode != null) {
      if (isSetSpecificSupplierCode()) {
        oprot.writeFieldBegin(SPECIFIC_SUPPLIER_CODE_FIELD_DESC);
        oprot.writeString(this.SpecificSupplierCode);
        oprot.writeFieldEnd();
      }
    }
    if (this.ConditionsURL != null) {
      if (isSetConditionsURL()) {
        oprot.writeFieldBegin(CONDITIONS_URL_FIELD_DESC);
        oprot.writeString(this.ConditionsURL);
        oprot.writeFieldEnd();
      }
    }
    // IsDeleted depends only on its bit, and its value is written even when false, as long as the
    // bit is set.
    if (isSetIsDeleted()) {
      oprot.writeFieldBegin(IS_DELETED_FIELD_DESC);
      oprot.writeBool(this.IsDeleted);
      oprot.writeFieldEnd();
    }
    if (this.AppliesTo != null) {
      if (isSetAppliesTo()) {
        oprot.writeFieldBegin(APPLIES_TO_FIELD_DESC);
        // The enum goes out as its integer value, which read maps back with
        // InsuranceAplicability.findByValue.
        oprot.writeI32(this.AppliesTo.getValue());
        oprot.writeFieldEnd();
      }
    }
    // The stop marker ends the loop in read; without it a reader would take the following bytes
    // for another field.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("InsuranceType(");
    // Lists only set fields, with the first flag putting ", " between them. Example: PolicyCode
    // "P1" and IsDeleted true with nothing else set gives InsuranceType(PolicyCode:P1,
    // IsDeleted:true).
    boolean first = true;

    if (isSetInsuranceName()) {
      sb.append("InsuranceName:");
      if (this.InsuranceName == null) {
        sb.append("null");
      } else {
        sb.append(this.InsuranceName);
      }
      first = false;
    }
    if (isSetPolicyCode()) {
      if (!first) sb.append(", ");
      sb.append("PolicyCode:");
      if (this.PolicyCode == null) {
        sb.append("null");
      } else {
        sb.append(this.PolicyCode);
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
    if (isSetSpecificSupplierCode()) {
      if (!first) sb.append(", ");
      sb.append("SpecificSupplierCode:");
      if (this.SpecificSupplierCode == null) {
        sb.append("null");
      } else {
        sb.append(this.SpecificSupplierCode);
      }
      first = false;
    }
    if (isSetConditionsURL()) {
      if (!first) sb.append(", ");
      sb.append("ConditionsURL:");
      if (this.ConditionsURL == null) {
        sb.append("null");
      } else {
        sb.append(this.ConditionsURL);
      }
      first = false;
    }
    if (isSetIsDeleted()) {
      if (!first) sb.append(", ");
      sb.append("IsDeleted:");
      sb.append(this.IsDeleted);
      first = false;
    }
    if (isSetAppliesTo()) {
      if (!first) sb.append(", ");
      sb.append("AppliesTo:");
      if (this.AppliesTo == null) {
        sb.append("null");
      } else {
        sb.append(this.AppliesTo);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because every field is optional; read calls it after parsing and write calls it before
   * emitting, so any check added here would apply in both directions.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // The serialized form is the compact Thrift encoding written straight to the object stream,
      // and TException is wrapped because this hook may only throw IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      // Must use the same compact protocol as writeObject, or the bytes would be parsed with the
      // wrong encoding.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
