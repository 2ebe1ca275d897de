/*
 * Holds a set of optional preferences: two CodeName values, a list of CodeName entries and a list
 * of Fare objects. The struct is sent to and from any Thrift protocol through read and write. An
 * unset field is simply null, so every setter, unsetter, equals, compareTo and toString decides
 * presence by a null check. The _Fields enum maps wire ids and names to fields for the generic
 * get, set and isSet accessors. Java serialization is routed through the same read and write using
 * the compact protocol.
 */
package com.albenex.openkds.frontend.shared.talkative;

import com.albenex.openkds.frontend.shared.CodeName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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

public class Preferences implements TBase<Preferences, Preferences._Fields>, Serializable, Cloneable {
  /**
   * Struct header that write passes to writeStructBegin; read does not check the name it receives.
   */
  private static final TStruct STRUCT_DESC = new TStruct("Preferences");

  /**
   * Each descriptor carries the field name, wire type and numeric id; the ids 1 to 4 must match
   * the case labels in read and the ids in _Fields, or written data would be read into the wrong
   * field.
   */
  private static final TField PREFERRED_COMPANY_FIELD_DESC = new TField("preferredCompany", TType.STRUCT, (short)1);
  private static final TField EXCLUDED_COMPANY_FIELD_DESC = new TField("excludedCompany", TType.STRUCT, (short)2);
  private static final TField CLASSES_FIELD_DESC = new TField("classes", TType.LIST, (short)3);
  private static final TField FARES_FIELD_DESC = new TField("fares", TType.LIST, (short)4);

  /**
   * There is no separate isset flag: null means unset, so assigning null through any setter also
   * unsets the field.
   */
  private CodeName preferredCompany; // optional
  private CodeName excludedCompany; // optional
  private List<CodeName> classes; // optional
  private List<Fare> fares; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PREFERRED_COMPANY((short)1, "preferredCompany"),
    EXCLUDED_COMPANY((short)2, "excludedCompany"),
    CLASSES((short)3, "classes"),
    FARES((short)4, "fares");

    /**
     * Filled once in the static block below from every constant, keyed by getFieldName, so
     * findByName("fares") returns FARES and an unknown name returns null.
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
      // Maps a wire id to its constant; any other id, for example 7, returns null rather than
      // throwing.
      switch(fieldId) {
        case 1: // PREFERRED_COMPANY
          return PREFERRED_COMPANY;
        case 2: // EXCLUDED_COMPANY
          return EXCLUDED_COMPANY;
        case 3: // CLASSES
          return CLASSES;
        case 4: // FARES
          return FARES;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId but turns a miss into an exception, so
      // findByThriftIdOrThrow(9) throws IllegalArgumentException with the message "Field 9 doesn't
      // exist!".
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
   * Read-only description of the four fields, all optional, registered with FieldMetaData so
   * generic Thrift code can look up this class's fields by class object.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in _Fields declaration order, which is also id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PREFERRED_COMPANY, new FieldMetaData("preferredCompany", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Company")));
    tmpMap.put(_Fields.EXCLUDED_COMPANY, new FieldMetaData("excludedCompany", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "Company")));
    tmpMap.put(_Fields.CLASSES, new FieldMetaData("classes", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT, "Class"))));
    tmpMap.put(_Fields.FARES, new FieldMetaData("fares", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, Fare.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Preferences.class, metaDataMap);
  }

  /**
   * All four fields start null, so a new instance has nothing set and write emits an empty struct.
   */
  public Preferences() {
  }

  /**
   * Copies <i>other</i>; the companies and class entries are shared, the fares are copied.
   */
  public Preferences(Preferences other) {
    // Unset fields of other stay null here; the classes list itself is a new ArrayList, so adding
    // to or removing from the copy's list leaves other's list unchanged.
    if (other.isSetPreferredCompany()) {
      this.preferredCompany = other.preferredCompany;
    }
    if (other.isSetExcludedCompany()) {
      this.excludedCompany = other.excludedCompany;
    }
    if (other.isSetClasses()) {
      List<CodeName> __this__classes = new ArrayList<CodeName>();
      for (CodeName other_element : other.classes) {
        __this__classes.add(other_element);
      }
      this.classes = __this__classes;
    }
    if (other.isSetFares()) {
      List<Fare> __this__fares = new ArrayList<Fare>();
      for (Fare other_element : other.fares) {
        // Each Fare goes through the Fare copy constructor, so changes to a copied fare do not
        // reach the original.
        __this__fares.add(new Fare(other_element));
      }
      this.fares = __this__fares;
    }
  }

  /**
   * Delegates to the copy constructor, so it shares the company and class objects with this
   * instance and copies only the fares.
   */
  public Preferences deepCopy() {
    return new Preferences(this);
  }

  @Override
  public void clear() {
    // Nulling all four fields leaves the struct in the same state as a freshly constructed one.
    this.preferredCompany = null;
    this.excludedCompany = null;
    this.classes = null;
    this.fares = null;
  }

  public CodeName getPreferredCompany() {
    return this.preferredCompany;
  }

  public void setPreferredCompany(CodeName preferredCompany) {
    this.preferredCompany = preferredCompany;
  }

  public void unsetPreferredCompany() {
    this.preferredCompany = null;
  }

  /** Returns true if field preferredCompany is set (has been assigned a value) and false otherwise */
  public boolean isSetPreferredCompany() {
    return this.preferredCompany != null;
  }

  /**
   * Passing true has no effect because presence comes only from a non-null value; only false
   * clears the field. The other setXxxIsSet methods behave the same way.
   */
  public void setPreferredCompanyIsSet(boolean value) {
    if (!value) {
      this.preferredCompany = null;
    }
  }

  public CodeName getExcludedCompany() {
    return this.excludedCompany;
  }

  public void setExcludedCompany(CodeName excludedCompany) {
    this.excludedCompany = excludedCompany;
  }

  public void unsetExcludedCompany() {
    this.excludedCompany = null;
  }

  /** Returns true if field excludedCompany is set (has been assigned a value) and false otherwise */
  public boolean isSetExcludedCompany() {
    return this.excludedCompany != null;
  }

  public void setExcludedCompanyIsSet(boolean value) {
    if (!value) {
      this.excludedCompany = null;
    }
  }

  /**
   * Returns 0 both when the list is unset and when it is empty, so isSetClasses is needed to tell
   * those cases apart.
   */
  public int getClassesSize() {
    return (this.classes == null) ? 0 : this.classes.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check before
   * iterating.
   */
  public Iterator<CodeName> getClassesIterator() {
    return (this.classes == null) ? null : this.classes.iterator();
  }

  /**
   * Creates the list on the first add, which also makes the field count as set.
   */
  public void addToClasses(CodeName elem) {
    if (this.classes == null) {
      this.classes = new ArrayList<CodeName>();
    }
    this.classes.add(elem);
  }

  /**
   * Returns the stored list itself, so changes made through it change this struct; setClasses
   * likewise keeps the caller's list reference.
   */
  public List<CodeName> getClasses() {
    return this.classes;
  }

  public void setClasses(List<CodeName> classes) {
    this.classes = classes;
  }

  public void unsetClasses() {
    this.classes = null;
  }

  /** Returns true if field classes is set (has been assigned a value) and false otherwise */
  public boolean isSetClasses() {
    return this.classes != null;
  }

  public void setClassesIsSet(boolean value) {
    if (!value) {
      this.classes = null;
    }
  }

  /**
   * Same rules as the classes accessors: 0 for unset or empty, a null iterator when unset, and the
   * list created lazily on the first addToFares.
   */
  public int getFaresSize() {
    return (this.fares == null) ? 0 : this.fares.size();
  }

  public Iterator<Fare> getFaresIterator() {
    return (this.fares == null) ? null : this.fares.iterator();
  }

  public void addToFares(Fare elem) {
    if (this.fares == null) {
      this.fares = new ArrayList<Fare>();
    }
    this.fares.add(elem);
  }

  public List<Fare> getFares() {
    return this.fares;
  }

  public void setFares(List<Fare> fares) {
    this.fares = fares;
  }

  public void unsetFares() {
    this.fares = null;
  }

  /** Returns true if field fares is set (has been assigned a value) and false otherwise */
  public boolean isSetFares() {
    return this.fares != null;
  }

  public void setFaresIsSet(boolean value) {
    if (!value) {
      this.fares = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast unchecked, so a value of the wrong type
   * fails with ClassCastException, or for lists only when its elements are used later.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PREFERRED_COMPANY:
      if (value == null) {
        unsetPreferredCompany();
      } else {
        setPreferredCompany((CodeName)value);
      }
      break;

    case EXCLUDED_COMPANY:
      if (value == null) {
        unsetExcludedCompany();
      } else {
        setExcludedCompany((CodeName)value);
      }
      break;

    case CLASSES:
      if (value == null) {
        unsetClasses();
      } else {
        setClasses((List<CodeName>)value);
      }
      break;

    case FARES:
      if (value == null) {
        unsetFares();
      } else {
        setFares((List<Fare>)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset field; the throw after the switch is reached only by a constant that
   * no case handles.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PREFERRED_COMPANY:
      return getPreferredCompany();

    case EXCLUDED_COMPANY:
      return getExcludedCompany();

    case CLASSES:
      return getClasses();

    case FARES:
      return getFares();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null up front with IllegalArgumentException; switching on a null enum would
    // otherwise throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PREFERRED_COMPANY:
      return isSetPreferredCompany();
    case EXCLUDED_COMPANY:
      return isSetExcludedCompany();
    case CLASSES:
      return isSetClasses();
    case FARES:
      return isSetFares();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Preferences)
      return this.equals((Preferences)that);
    return false;
  }

  /**
   * For each field in id order: if both sides are unset the field matches; if only one is set the
   * result is false; if both are set the values are compared with equals. For example, classes as
   * an empty list on this side and null on the other side gives false, because an empty list still
   * counts as set. Lists compare element by element in order.
   */
  public boolean equals(Preferences that) {
    if (that == null)
      return false;

    boolean this_present_preferredCompany = true && this.isSetPreferredCompany();
    boolean that_present_preferredCompany = true && that.isSetPreferredCompany();
    if (this_present_preferredCompany || that_present_preferredCompany) {
      if (!(this_present_preferredCompany && that_present_preferredCompany))
        return false;
      if (!this.preferredCompany.equals(that.preferredCompany))
        return false;
    }

    boolean this_present_excludedCompany = true && this.isSetExcludedCompany();
    boolean that_present_excludedCompany = true && that.isSetExcludedCompany();
    if (this_present_excludedCompany || that_present_excludedCompany) {
      if (!(this_present_excludedCompany && that_present_excludedCompany))
        return false;
      if (!this.excludedCompany.equals(that.excludedCompany))
        return false;
    }

    boolean this_present_classes = true && this.isSetClasses();
    boolean that_present_classes = true && that.isSetClasses();
    if (this_present_classes || that_present_classes) {
      if (!(this_present_classes && that_present_classes))
        return false;
      if (!this.classes.equals(that.classes))
        return false;
    }

    boolean this_present_fares = true && this.isSetFares();
    boolean that_present_fares = true && that.isSetFares();
    if (this_present_fares || that_present_fares) {
      if (!(this_present_fares && that_present_fares))
        return false;
      if (!this.fares.equals(that.fares))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0. This meets the rule that equal objects have equal hashes, but all
    // instances fall into the same bucket of a hash-based collection.
    return 0;
  }

  /**
   * Orders first by class name, then field by field in id order: an unset field sorts before a set
   * one, because Boolean false is less than true. The first nonzero comparison decides the result.
   * For example, if this has no preferredCompany and other has one, the result is negative without
   * looking further.
   */
  public int compareTo(Preferences other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    Preferences typedOther = (Preferences)other;

    lastComparison = Boolean.valueOf(isSetPreferredCompany()).compareTo(typedOther.isSetPreferredCompany());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreferredCompany()) {
      lastComparison = TBaseHelper.compareTo(this.preferredCompany, typedOther.preferredCompany);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExcludedCompany()).compareTo(typedOther.isSetExcludedCompany());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExcludedCompany()) {
      lastComparison = TBaseHelper.compareTo(this.excludedCompany, typedOther.excludedCompany);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClasses()).compareTo(typedOther.isSetClasses());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClasses()) {
      lastComparison = TBaseHelper.compareTo(this.classes, typedOther.classes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFares()).compareTo(typedOther.isSetFares());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFares()) {
      lastComparison = TBaseHelper.compareTo(this.fares, typedOther.fares);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids outside 1 to 4, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields until a STOP marker and dispatches on the field id. A known id arriving with an
   * unexpected wire type is skipped rather than failing, and unknown ids are skipped too. Fields
   * absent from the input are not touched, so reading into a reused instance keeps their earlier
   * values.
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
        case 1: // PREFERRED_COMPANY
          if (field.type == TType.STRUCT) {
            // The new CodeName reads its own nested struct from the same protocol, consuming it up
            // to that struct's end.
            this.preferredCompany = new CodeName();
            this.preferredCompany.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // EXCLUDED_COMPANY
          if (field.type == TType.STRUCT) {
            this.excludedCompany = new CodeName();
            this.excludedCompany.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // CLASSES
          if (field.type == TType.LIST) {
            {
              TList classList = iprot.readListBegin();
              // The list is pre-sized to the count in the list header, and exactly that many
              // CodeName structs are then read; a count of 0 yields an empty list, which still
              // counts as set.
              this.classes = new ArrayList<CodeName>(classList.size);
              for (int i = 0; i < classList.size; ++i)
              {
                CodeName classEntry;
                classEntry = new CodeName();
                classEntry.read(iprot);
                this.classes.add(classEntry);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // FARES
          if (field.type == TType.LIST) {
            {
              TList fareList = iprot.readListBegin();
              // Same pattern as classes: one new Fare per declared element, each reading its own
              // struct.
              this.fares = new ArrayList<Fare>(fareList.size);
              for (int i = 0; i < fareList.size; ++i)
              {
                Fare fare;
                fare = new Fare();
                fare.read(iprot);
                this.fares.add(fare);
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
      // Called after every field, including skipped ones, so each readFieldBegin is paired with an
      // end as the protocol expects.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate has an empty body, so any subset of the four fields is accepted.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // The same empty validate runs before anything is written, so write never rejects a struct.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Only non-null fields are written, so unset fields are absent from the output, and read on
    // the other side leaves them as they were.
    if (this.preferredCompany != null) {
      if (isSetPreferredCompany()) {
        oprot.writeFieldBegin(PREFERRED_COMPANY_FIELD_DESC);
        this.preferredCompany.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.excludedCompany != null) {
      if (isSetExcludedCompany()) {
        oprot.writeFieldBegin(EXCLUDED_COMPANY_FIELD_DESC);
        this.excludedCompany.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.classes != null) {
      if (isSetClasses()) {
        oprot.writeFieldBegin(CLASSES_FIELD_DESC);
        {
          // The list header records element type STRUCT and the current size; then each element
          // writes itself in list order, which read relies on to rebuild the list in that order.
          oprot.writeListBegin(new TList(TType.STRUCT, this.classes.size()));
          for (CodeName classEntry : this.classes)
          {
            classEntry.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (this.fares != null) {
      if (isSetFares()) {
        oprot.writeFieldBegin(FARES_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, this.fares.size()));
          for (Fare fare : this.fares)
          {
            fare.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    // The stop marker ends the field sequence; read's loop breaks only when it sees TType.STOP.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Only set fields are printed, with ", " placed before every field except the first, so an
    // instance with only fares set prints as "Preferences(fares:[...])" and an empty one as
    // "Preferences()".
    StringBuilder sb = new StringBuilder("Preferences(");
    boolean first = true;

    if (isSetPreferredCompany()) {
      sb.append("preferredCompany:");
      if (this.preferredCompany == null) {
        sb.append("null");
      } else {
        sb.append(this.preferredCompany);
      }
      first = false;
    }
    if (isSetExcludedCompany()) {
      if (!first) sb.append(", ");
      sb.append("excludedCompany:");
      if (this.excludedCompany == null) {
        sb.append("null");
      } else {
        sb.append(this.excludedCompany);
      }
      first = false;
    }
    if (isSetClasses()) {
      if (!first) sb.append(", ");
      sb.append("classes:");
      if (this.classes == null) {
        sb.append("null");
      } else {
        sb.append(this.classes);
      }
      first = false;
    }
    if (isSetFares()) {
      if (!first) sb.append(", ");
      sb.append("fares:");
      if (this.fares == null) {
        sb.append("null");
      } else {
        sb.append(this.fares);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty body: none of the fields is required, so there is nothing to check.
   */
  public void validate() throws TException {
  }

  /**
   * Replaces default Java field serialization with the struct's compact-protocol encoding written
   * into the object stream; a TException is wrapped in IOException, as writeObject must throw.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Must use the same protocol as writeObject to decode the bytes. Java deserialization does not
   * run this class's constructors, so the fields start null and read then sets only those present
   * in the stream.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
