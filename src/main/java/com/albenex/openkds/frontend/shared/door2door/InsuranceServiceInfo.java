/*
 * Holds one insurance service record as a Thrift struct with 28 optional fields and converts it to
 * and from any TProtocol through read and write. Reference fields count as present when non-null.
 * The six boolean and int fields keep their presence in a shared bit vector, which their setters,
 * unset methods, read, equals, compareTo, write and toString all consult. Values arrive through
 * typed setters, through setFieldValue keyed by the _Fields enum, or through read. write then
 * emits only the present fields, in ascending id order. Java serialization reuses the same path by
 * wrapping the object streams in the compact protocol.
 */
package com.albenex.openkds.frontend.shared.door2door;

import com.albenex.openkds.frontend.shared.CodeName;
import com.albenex.openkds.frontend.shared.Price;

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

/**
 * Implements TBase, so generic Thrift code can read, write, copy, compare and inspect an instance
 * by field. Serializable is served by the private writeObject and readObject at the end, which
 * replace default serialization with the Thrift encoding.
 */
public class InsuranceServiceInfo implements TBase<InsuranceServiceInfo, InsuranceServiceInfo._Fields>, Serializable, Cloneable {
  /**
   * Struct descriptor handed to writeStructBegin at the start of every write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("InsuranceServiceInfo");

  /**
   * Wire descriptors. Each pairs a field name with its Thrift type and numeric id, and write puts
   * them into the field headers. The ids must stay in step with _Fields, findByThriftId and the
   * case labels in read. No field uses id 6 or 26.
   */
  private static final TField IS_COMPLIANT_FIELD_DESC = new TField("IsCompliant", TType.BOOL, (short)1);
  private static final TField REASON_OF_NON_COMPLIANCE_FIELD_DESC = new TField("ReasonOfNonCompliance", TType.STRING, (short)2);
  private static final TField START_DATE_FIELD_DESC = new TField("StartDate", TType.STRING, (short)3);
  private static final TField END_DATE_FIELD_DESC = new TField("EndDate", TType.STRING, (short)4);
  private static final TField INSURANCE_TYPE_FIELD_DESC = new TField("InsuranceType", TType.STRUCT, (short)5);
  /**
   * The id sequence jumps from 5 to 7 here. An incoming field with id 6 falls to the default
   * branch of read and is skipped.
   */
  private static final TField SERVICE_TITLE_FIELD_DESC = new TField("ServiceTitle", TType.STRING, (short)7);
  private static final TField SERVICE_TITLE_TRANS_FIELD_DESC = new TField("ServiceTitleTrans", TType.STRUCT, (short)8);
  /**
   * Code travels as I32, the same wire type as the three enum-valued fields, which also go out as
   * I32 numbers.
   */
  private static final TField CODE_FIELD_DESC = new TField("Code", TType.I32, (short)9);
  private static final TField TOTAL_PRICE_FIELD_DESC = new TField("TotalPrice", TType.STRUCT, (short)10);
  private static final TField TAXES_PRICE_FIELD_DESC = new TField("TaxesPrice", TType.STRUCT, (short)11);
  private static final TField CRSCODE_FIELD_DESC = new TField("CRSCode", TType.STRING, (short)12);
  private static final TField PNRNUMBER_FIELD_DESC = new TField("PNRNumber", TType.STRING, (short)13);
  private static final TField NOTIFIED_PNR_NUMBER_FIELD_DESC = new TField("NotifiedPnrNumber", TType.STRING, (short)14);
  private static final TField BOOKING_STATUS_FIELD_DESC = new TField("BookingStatus", TType.I32, (short)15);
  private static final TField BOOKING_STATUS_CODE_FIELD_DESC = new TField("BookingStatusCode", TType.STRING, (short)16);
  private static final TField MODIF_STATUS_FIELD_DESC = new TField("ModifStatus", TType.I32, (short)17);
  /**
   * The four list fields are declared as LIST here. The element type STRUCT is written separately
   * in each list header during write.
   */
  private static final TField REASON_CODES_FIELD_DESC = new TField("ReasonCodes", TType.LIST, (short)18);
  private static final TField CHEAPER_FARE_REASONS_FIELD_DESC = new TField("CheaperFareReasons", TType.LIST, (short)19);
  private static final TField GREEN_REASONS_FIELD_DESC = new TField("GreenReasons", TType.LIST, (short)20);
  private static final TField REASON_COMMENT_FIELD_DESC = new TField("ReasonComment", TType.STRING, (short)21);
  private static final TField CONFIRMATION_NUMBER_FIELD_DESC = new TField("ConfirmationNumber", TType.STRING, (short)22);
  private static final TField IS_CANCEL_ALLOWED_FIELD_DESC = new TField("IsCancelAllowed", TType.BOOL, (short)23);
  private static final TField IS_MODIF_ALLOWED_FIELD_DESC = new TField("IsModifAllowed", TType.BOOL, (short)24);
  private static final TField PROGRESS_STATUS_FIELD_DESC = new TField("ProgressStatus", TType.I32, (short)25);
  /**
   * The id sequence jumps from 25 to 27. An incoming id 26 is skipped on read, just like id 6.
   */
  private static final TField SPLIT_CODE_FIELD_DESC = new TField("SplitCode", TType.I32, (short)27);
  private static final TField CANCELLATION_NUMBER_FIELD_DESC = new TField("CancellationNumber", TType.STRING, (short)28);
  private static final TField FEES_FIELD_DESC = new TField("Fees", TType.LIST, (short)29);
  private static final TField IS_OFFLINE_FIELD_DESC = new TField("IsOffline", TType.BOOL, (short)30);

  /**
   * Reference fields use null to mean absent. The boolean and int fields cannot be null, so their
   * presence is kept in __isset_bit_vector. Their stored value alone says nothing about whether
   * they were set, because a fresh object also holds false or 0.
   */
  private boolean IsCompliant; // optional
  private String ReasonOfNonCompliance; // optional
  private String StartDate; // optional
  private String EndDate; // optional
  /**
   * The field shares its name with its type. Where Java expects a type, such as new
   * InsuranceType() and InsuranceType.class, the name means the class. In a qualified expression
   * such as InsuranceType.x, this field is found first.
   */
  private InsuranceType InsuranceType; // optional
  private String ServiceTitle; // optional
  private CodeName ServiceTitleTrans; // optional
  private int Code; // optional
  private Price TotalPrice; // optional
  private Price TaxesPrice; // optional
  private String CRSCode; // optional
  private String PNRNumber; // optional
  private String NotifiedPnrNumber; // optional
  /**
   * The Java name is bookingStatus, but the Thrift name is BookingStatus. The Thrift name is the
   * one used in the descriptor, in _Fields and in toString. The same split applies to modifStatus
   * and progressStatus.
   */
  private BookingStatus bookingStatus; // optional
  private String BookingStatusCode; // optional
  private ModifStatus modifStatus; // optional
  /**
   * The three CodeName lists and Fees are held by reference. Setters store the caller's list and
   * getters return that same list, so changes made through either side show up in this object and
   * in what write sends.
   */
  private List<CodeName> ReasonCodes; // optional
  private List<CodeName> CheaperFareReasons; // optional
  private List<CodeName> GreenReasons; // optional
  private String ReasonComment; // optional
  private String ConfirmationNumber; // optional
  private boolean IsCancelAllowed; // optional
  private boolean IsModifAllowed; // optional
  private ProgressStatus progressStatus; // optional
  private int SplitCode; // optional
  private String CancellationNumber; // optional
  private List<FeeInfo> Fees; // optional
  private boolean IsOffline; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs a Thrift id with the wire name. getFieldName returns the wire name,
     * which fills byName, so findByName expects exactly these strings (for example IsCompliant),
     * not the Java field names.
     */
    IS_COMPLIANT((short)1, "IsCompliant"),
    REASON_OF_NON_COMPLIANCE((short)2, "ReasonOfNonCompliance"),
    START_DATE((short)3, "StartDate"),
    END_DATE((short)4, "EndDate"),
    INSURANCE_TYPE((short)5, "InsuranceType"),
    SERVICE_TITLE((short)7, "ServiceTitle"),
    SERVICE_TITLE_TRANS((short)8, "ServiceTitleTrans"),
    CODE((short)9, "Code"),
    TOTAL_PRICE((short)10, "TotalPrice"),
    TAXES_PRICE((short)11, "TaxesPrice"),
    CRSCODE((short)12, "CRSCode"),
    PNRNUMBER((short)13, "PNRNumber"),
    NOTIFIED_PNR_NUMBER((short)14, "NotifiedPnrNumber"),
    /**
     * 
     * @see BookingStatus
     */
    BOOKING_STATUS((short)15, "BookingStatus"),
    /**
     * BookingStatusCode is a separate string field with its own id 16; nothing ties its content to
     * the BOOKING_STATUS enum field.
     */
    BOOKING_STATUS_CODE((short)16, "BookingStatusCode"),
    /**
     * 
     * @see ModifStatus
     */
    MODIF_STATUS((short)17, "ModifStatus"),
    REASON_CODES((short)18, "ReasonCodes"),
    CHEAPER_FARE_REASONS((short)19, "CheaperFareReasons"),
    GREEN_REASONS((short)20, "GreenReasons"),
    REASON_COMMENT((short)21, "ReasonComment"),
    CONFIRMATION_NUMBER((short)22, "ConfirmationNumber"),
    IS_CANCEL_ALLOWED((short)23, "IsCancelAllowed"),
    IS_MODIF_ALLOWED((short)24, "IsModifAllowed"),
    /**
     * 
     * @see ProgressStatus
     */
    PROGRESS_STATUS((short)25, "ProgressStatus"),
    SPLIT_CODE((short)27, "SplitCode"),
    CANCELLATION_NUMBER((short)28, "CancellationNumber"),
    FEES((short)29, "Fees"),
    IS_OFFLINE((short)30, "IsOffline");

    /**
     * Name index, filled once by the static block below from every constant and not written to
     * afterwards. Lookups are case-sensitive on the Thrift name: findByName("BookingStatus")
     * returns BOOKING_STATUS, while findByName("bookingStatus") returns null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Runs during enum class initialisation, after all constants exist, so every constant is
      // registered. The order does not matter because the names are all distinct.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps the raw id with a switch. Ids 6 and 26, anything below 1 and anything above 30 reach
      // default and yield null, and fieldForId passes that null straight through.
      switch(fieldId) {
        case 1: // IS_COMPLIANT
          return IS_COMPLIANT;
        case 2: // REASON_OF_NON_COMPLIANCE
          return REASON_OF_NON_COMPLIANCE;
        case 3: // START_DATE
          return START_DATE;
        case 4: // END_DATE
          return END_DATE;
        case 5: // INSURANCE_TYPE
          return INSURANCE_TYPE;
        case 7: // SERVICE_TITLE
          return SERVICE_TITLE;
        case 8: // SERVICE_TITLE_TRANS
          return SERVICE_TITLE_TRANS;
        case 9: // CODE
          return CODE;
        case 10: // TOTAL_PRICE
          return TOTAL_PRICE;
        case 11: // TAXES_PRICE
          return TAXES_PRICE;
        case 12: // CRSCODE
          return CRSCODE;
        case 13: // PNRNUMBER
          return PNRNUMBER;
        case 14: // NOTIFIED_PNR_NUMBER
          return NOTIFIED_PNR_NUMBER;
        case 15: // BOOKING_STATUS
          return BOOKING_STATUS;
        case 16: // BOOKING_STATUS_CODE
          return BOOKING_STATUS_CODE;
        case 17: // MODIF_STATUS
          return MODIF_STATUS;
        case 18: // REASON_CODES
          return REASON_CODES;
        case 19: // CHEAPER_FARE_REASONS
          return CHEAPER_FARE_REASONS;
        case 20: // GREEN_REASONS
          return GREEN_REASONS;
        case 21: // REASON_COMMENT
          return REASON_COMMENT;
        case 22: // CONFIRMATION_NUMBER
          return CONFIRMATION_NUMBER;
        case 23: // IS_CANCEL_ALLOWED
          return IS_CANCEL_ALLOWED;
        case 24: // IS_MODIF_ALLOWED
          return IS_MODIF_ALLOWED;
        case 25: // PROGRESS_STATUS
          return PROGRESS_STATUS;
        case 27: // SPLIT_CODE
          return SPLIT_CODE;
        case 28: // CANCELLATION_NUMBER
          return CANCELLATION_NUMBER;
        case 29: // FEES
          return FEES;
        case 30: // IS_OFFLINE
          return IS_OFFLINE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: findByThriftIdOrThrow(26) finds no constant and throws IllegalArgumentException
      // with the message "Field 26 doesn't exist!". A valid id such as 9 returns CODE.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Unknown names return null. A null name also returns null, since HashMap accepts a null key
      // and none is stored.
      return byName.get(name);
    }

    /**
     * Both values are fixed at construction from the constant declarations above and never change
     * afterwards.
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
  private static final int __ISCOMPLIANT_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector, one per boolean or int field: 0 is IsCompliant, 1 Code, 2
   * IsCancelAllowed, 3 IsModifAllowed, 4 SplitCode and 5 IsOffline. If two fields shared a
   * position, setting one would mark the other present.
   */
  private static final int __CODE_ISSET_ID = 1;
  private static final int __ISCANCELALLOWED_ISSET_ID = 2;
  private static final int __ISMODIFALLOWED_ISSET_ID = 3;
  private static final int __SPLITCODE_ISSET_ID = 4;
  private static final int __ISOFFLINE_ISSET_ID = 5;
  /**
   * Sized for the six positions and starts with all bits clear. A new object therefore reports
   * every primitive field as unset, even though the values are false or 0. The copy constructor
   * overwrites these bits from the source, and readObject replaces the whole vector.
   */
  private BitSet __isset_bit_vector = new BitSet(6);

  /**
   * Per-field metadata keyed by _Fields. It is registered with FieldMetaData under this class, so
   * generic Thrift tooling can look up the declared type and requirement of each field.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in _Fields declaration order. The map is wrapped as unmodifiable
    // before it is published, so callers cannot change the shared metadata.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every field is marked OPTIONAL. This matches write, which emits a field only when it is
    // present, and read, which does not require any field.
    tmpMap.put(_Fields.IS_COMPLIANT, new FieldMetaData("IsCompliant", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.REASON_OF_NON_COMPLIANCE, new FieldMetaData("ReasonOfNonCompliance", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // Both date fields are plain strings on the wire. The extra argument records the DateTime
    // typedef name and does not change how the value is read or written.
    tmpMap.put(_Fields.START_DATE, new FieldMetaData("StartDate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING , "DateTime")));
    tmpMap.put(_Fields.END_DATE, new FieldMetaData("EndDate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING , "DateTime")));
    // InsuranceType, like FeeInfo further down, is described by StructMetaData with its class. The
    // CodeName and Price fields carry only a type name string.
    tmpMap.put(_Fields.INSURANCE_TYPE, new FieldMetaData("InsuranceType", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, InsuranceType.class)));
    tmpMap.put(_Fields.SERVICE_TITLE, new FieldMetaData("ServiceTitle", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SERVICE_TITLE_TRANS, new FieldMetaData("ServiceTitleTrans", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT , "CodeName")));
    tmpMap.put(_Fields.CODE, new FieldMetaData("Code", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TOTAL_PRICE, new FieldMetaData("TotalPrice", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT , "Price")));
    tmpMap.put(_Fields.TAXES_PRICE, new FieldMetaData("TaxesPrice", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT , "Price")));
    tmpMap.put(_Fields.CRSCODE, new FieldMetaData("CRSCode", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PNRNUMBER, new FieldMetaData("PNRNumber", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NOTIFIED_PNR_NUMBER, new FieldMetaData("NotifiedPnrNumber", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // Enum fields are recorded as TType.ENUM with their enum class. On the wire, read and write
    // carry them as I32 values.
    tmpMap.put(_Fields.BOOKING_STATUS, new FieldMetaData("BookingStatus", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, BookingStatus.class)));
    tmpMap.put(_Fields.BOOKING_STATUS_CODE, new FieldMetaData("BookingStatusCode", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MODIF_STATUS, new FieldMetaData("ModifStatus", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, ModifStatus.class)));
    // List fields nest the element description inside ListMetaData, here a CodeName struct given
    // by name.
    tmpMap.put(_Fields.REASON_CODES, new FieldMetaData("ReasonCodes", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT , "CodeName"))));
    tmpMap.put(_Fields.CHEAPER_FARE_REASONS, new FieldMetaData("CheaperFareReasons", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT , "CodeName"))));
    tmpMap.put(_Fields.GREEN_REASONS, new FieldMetaData("GreenReasons", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT , "CodeName"))));
    tmpMap.put(_Fields.REASON_COMMENT, new FieldMetaData("ReasonComment", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONFIRMATION_NUMBER, new FieldMetaData("ConfirmationNumber", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IS_CANCEL_ALLOWED, new FieldMetaData("IsCancelAllowed", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.IS_MODIF_ALLOWED, new FieldMetaData("IsModifAllowed", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PROGRESS_STATUS, new FieldMetaData("ProgressStatus", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, ProgressStatus.class)));
    tmpMap.put(_Fields.SPLIT_CODE, new FieldMetaData("SplitCode", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CANCELLATION_NUMBER, new FieldMetaData("CancellationNumber", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FEES, new FieldMetaData("Fees", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, FeeInfo.class))));
    tmpMap.put(_Fields.IS_OFFLINE, new FieldMetaData("IsOffline", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration happens during class initialisation, so the metadata is available as soon as
    // the class is loaded, before any instance exists.
    FieldMetaData.addStructMetaDataMap(InsuranceServiceInfo.class, metaDataMap);
  }

  /**
   * Leaves every field absent: references are null and all six isset bits are clear.
   */
  public InsuranceServiceInfo() {
  }

  /**
   * Copies <i>other</i>; InsuranceType and the Fees entries are copied, other struct values are shared.
   */
  public InsuranceServiceInfo(InsuranceServiceInfo other) {
    // Clearing and then OR-ing makes this vector an exact copy of the source's presence bits,
    // whatever state it was in before.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied without a condition. Whether they count as present is decided by
    // the bits copied above, so a Code that is unset but holds 7 stays an unset 7 in the copy.
    this.IsCompliant = other.IsCompliant;
    if (other.isSetReasonOfNonCompliance()) {
      // Strings are immutable, so sharing the reference gives an independent value.
      this.ReasonOfNonCompliance = other.ReasonOfNonCompliance;
    }
    if (other.isSetStartDate()) {
      this.StartDate = other.StartDate;
    }
    if (other.isSetEndDate()) {
      this.EndDate = other.EndDate;
    }
    if (other.isSetInsuranceType()) {
      this.InsuranceType = new InsuranceType(other.InsuranceType);
    }
    if (other.isSetServiceTitle()) {
      this.ServiceTitle = other.ServiceTitle;
    }
    if (other.isSetServiceTitleTrans()) {
      this.ServiceTitleTrans = other.ServiceTitleTrans;
    }
    // Code is copied the same way as IsCompliant: value always, presence through the bit vector.
    this.Code = other.Code;
    if (other.isSetTotalPrice()) {
      this.TotalPrice = other.TotalPrice;
    }
    if (other.isSetTaxesPrice()) {
      this.TaxesPrice = other.TaxesPrice;
    }
    if (other.isSetCRSCode()) {
      this.CRSCode = other.CRSCode;
    }
    if (other.isSetPNRNumber()) {
      this.PNRNumber = other.PNRNumber;
    }
    if (other.isSetNotifiedPnrNumber()) {
      this.NotifiedPnrNumber = other.NotifiedPnrNumber;
    }
    if (other.isSetBookingStatus()) {
      this.bookingStatus = other.bookingStatus;
    }
    if (other.isSetBookingStatusCode()) {
      this.BookingStatusCode = other.BookingStatusCode;
    }
    if (other.isSetModifStatus()) {
      this.modifStatus = other.modifStatus;
    }
    if (other.isSetReasonCodes()) {
      // Each CodeName list gets a fresh ArrayList holding the same elements. Adding or removing
      // items in the copy leaves the source's list untouched, but changes made inside an element
      // are seen by both objects.
      List<CodeName> __this__ReasonCodes = new ArrayList<CodeName>();
      for (CodeName other_element : other.ReasonCodes) {
        __this__ReasonCodes.add(other_element);
      }
      this.ReasonCodes = __this__ReasonCodes;
    }
    if (other.isSetCheaperFareReasons()) {
      List<CodeName> __this__CheaperFareReasons = new ArrayList<CodeName>();
      for (CodeName other_element : other.CheaperFareReasons) {
        __this__CheaperFareReasons.add(other_element);
      }
      this.CheaperFareReasons = __this__CheaperFareReasons;
    }
    if (other.isSetGreenReasons()) {
      List<CodeName> __this__GreenReasons = new ArrayList<CodeName>();
      for (CodeName other_element : other.GreenReasons) {
        __this__GreenReasons.add(other_element);
      }
      this.GreenReasons = __this__GreenReasons;
    }
    if (other.isSetReasonComment()) {
      this.ReasonComment = other.ReasonComment;
    }
    if (other.isSetConfirmationNumber()) {
      this.ConfirmationNumber = other.ConfirmationNumber;
    }
    // The three remaining booleans and SplitCode follow the same rule as IsCompliant and Code:
    // value copied, presence from the bits.
    this.IsCancelAllowed = other.IsCancelAllowed;
    this.IsModifAllowed = other.IsModifAllowed;
    if (other.isSetProgressStatus()) {
      this.progressStatus = other.progressStatus;
    }
    this.SplitCode = other.SplitCode;
    if (other.isSetCancellationNumber()) {
      this.CancellationNumber = other.CancellationNumber;
    }
    if (other.isSetFees()) {
      List<FeeInfo> __this__Fees = new ArrayList<FeeInfo>();
      for (FeeInfo other_element : other.Fees) {
        __this__Fees.add(new FeeInfo(other_element));
      }
      this.Fees = __this__Fees;
    }
    this.IsOffline = other.IsOffline;
  }

  public InsuranceServiceInfo deepCopy() {
    // Delegates to the copy constructor, so each field is copied exactly as deeply as that
    // constructor copies it.
    return new InsuranceServiceInfo(this);
  }

  @Override
  public void clear() {
    // Resets the object to the state of a new instance. Each primitive has both its bit cleared
    // and its value zeroed, and each reference is set to null. Afterwards equals treats the object
    // like a fresh InsuranceServiceInfo().
    setIsCompliantIsSet(false);
    this.IsCompliant = false;
    this.ReasonOfNonCompliance = null;
    this.StartDate = null;
    this.EndDate = null;
    this.InsuranceType = null;
    this.ServiceTitle = null;
    this.ServiceTitleTrans = null;
    setCodeIsSet(false);
    this.Code = 0;
    this.TotalPrice = null;
    this.TaxesPrice = null;
    this.CRSCode = null;
    this.PNRNumber = null;
    this.NotifiedPnrNumber = null;
    this.bookingStatus = null;
    this.BookingStatusCode = null;
    this.modifStatus = null;
    this.ReasonCodes = null;
    this.CheaperFareReasons = null;
    this.GreenReasons = null;
    this.ReasonComment = null;
    this.ConfirmationNumber = null;
    setIsCancelAllowedIsSet(false);
    this.IsCancelAllowed = false;
    setIsModifAllowedIsSet(false);
    this.IsModifAllowed = false;
    this.progressStatus = null;
    setSplitCodeIsSet(false);
    this.SplitCode = 0;
    this.CancellationNumber = null;
    this.Fees = null;
    setIsOfflineIsSet(false);
    this.IsOffline = false;
  }

  public boolean isIsCompliant() {
    return this.IsCompliant;
  }

  /**
   * Assigning through the setter is what marks the field present. Every place in this class that
   * assigns a primitive value, read included, sets the matching bit as well.
   */
  public void setIsCompliant(boolean IsCompliant) {
    this.IsCompliant = IsCompliant;
    setIsCompliantIsSet(true);
  }

  /**
   * Clears only the presence bit and keeps the stored boolean, so isIsCompliant can still return
   * true after unsetIsCompliant.
   */
  public void unsetIsCompliant() {
    __isset_bit_vector.clear(__ISCOMPLIANT_ISSET_ID);
  }

  /** Returns true if field IsCompliant is set (has been assigned a value) and false otherwise */
  public boolean isSetIsCompliant() {
    return __isset_bit_vector.get(__ISCOMPLIANT_ISSET_ID);
  }

  public void setIsCompliantIsSet(boolean value) {
    // Changes the bit without touching the value. On a fresh object, setIsCompliantIsSet(true)
    // makes false count as an explicitly set value, which write will then emit.
    __isset_bit_vector.set(__ISCOMPLIANT_ISSET_ID, value);
  }

  public String getReasonOfNonCompliance() {
    return this.ReasonOfNonCompliance;
  }

  public void setReasonOfNonCompliance(String ReasonOfNonCompliance) {
    // Passing null here has the same effect as unsetReasonOfNonCompliance, because presence of a
    // reference field simply means non-null.
    this.ReasonOfNonCompliance = ReasonOfNonCompliance;
  }

  public void unsetReasonOfNonCompliance() {
    this.ReasonOfNonCompliance = null;
  }

  /** Returns true if field ReasonOfNonCompliance is set (has been assigned a value) and false otherwise */
  public boolean isSetReasonOfNonCompliance() {
    return this.ReasonOfNonCompliance != null;
  }

  public void setReasonOfNonComplianceIsSet(boolean value) {
    // Only false has an effect, and it sets the field to null. True does nothing, because a
    // reference field cannot be marked present without a value.
    if (!value) {
      this.ReasonOfNonCompliance = null;
    }
  }

  public String getStartDate() {
    return this.StartDate;
  }

  public void setStartDate(String StartDate) {
    // The value is stored as given. No date parsing or format check happens here or in read and
    // write, despite the DateTime typedef in the metadata.
    this.StartDate = StartDate;
  }

  public void unsetStartDate() {
    this.StartDate = null;
  }

  /** Returns true if field StartDate is set (has been assigned a value) and false otherwise */
  public boolean isSetStartDate() {
    return this.StartDate != null;
  }

  public void setStartDateIsSet(boolean value) {
    if (!value) {
      this.StartDate = null;
    }
  }

  public String getEndDate() {
    return this.EndDate;
  }

  public void setEndDate(String EndDate) {
    this.EndDate = EndDate;
  }

  public void unsetEndDate() {
    this.EndDate = null;
  }

  /** Returns true if field EndDate is set (has been assigned a value) and false otherwise */
  public boolean isSetEndDate() {
    return this.EndDate != null;
  }

  public void setEndDateIsSet(boolean value) {
    if (!value) {
      this.EndDate = null;
    }
  }

  public InsuranceType getInsuranceType() {
    return this.InsuranceType;
  }

  public void setInsuranceType(InsuranceType InsuranceType) {
    // Keeps the caller's object. The copy constructor is the only place in this class that builds
    // a new InsuranceType from an existing one.
    this.InsuranceType = InsuranceType;
  }

  public void unsetInsuranceType() {
    this.InsuranceType = null;
  }

  /** Returns true if field InsuranceType is set (has been assigned a value) and false otherwise */
  public boolean isSetInsuranceType() {
    return this.InsuranceType != null;
  }

  public void setInsuranceTypeIsSet(boolean value) {
    if (!value) {
      this.InsuranceType = null;
    }
  }

  public String getServiceTitle() {
    return this.ServiceTitle;
  }

  public void setServiceTitle(String ServiceTitle) {
    this.ServiceTitle = ServiceTitle;
  }

  public void unsetServiceTitle() {
    this.ServiceTitle = null;
  }

  /** Returns true if field ServiceTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceTitle() {
    return this.ServiceTitle != null;
  }

  public void setServiceTitleIsSet(boolean value) {
    if (!value) {
      this.ServiceTitle = null;
    }
  }

  public CodeName getServiceTitleTrans() {
    return this.ServiceTitleTrans;
  }

  public void setServiceTitleTrans(CodeName ServiceTitleTrans) {
    // The CodeName is kept by reference, so changing the passed object later changes what write
    // sends.
    this.ServiceTitleTrans = ServiceTitleTrans;
  }

  public void unsetServiceTitleTrans() {
    this.ServiceTitleTrans = null;
  }

  /** Returns true if field ServiceTitleTrans is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceTitleTrans() {
    return this.ServiceTitleTrans != null;
  }

  public void setServiceTitleTransIsSet(boolean value) {
    if (!value) {
      this.ServiceTitleTrans = null;
    }
  }

  public int getCode() {
    return this.Code;
  }

  public void setCode(int Code) {
    // Marks Code present. An explicit 0 is then written, whereas a fresh object that holds 0
    // writes nothing for Code.
    this.Code = Code;
    setCodeIsSet(true);
  }

  public void unsetCode() {
    // Leaves the int in place: after setCode(7) then unsetCode(), getCode returns 7 while
    // isSetCode returns false.
    __isset_bit_vector.clear(__CODE_ISSET_ID);
  }

  /** Returns true if field Code is set (has been assigned a value) and false otherwise */
  public boolean isSetCode() {
    return __isset_bit_vector.get(__CODE_ISSET_ID);
  }

  public void setCodeIsSet(boolean value) {
    __isset_bit_vector.set(__CODE_ISSET_ID, value);
  }

  public Price getTotalPrice() {
    return this.TotalPrice;
  }

  public void setTotalPrice(Price TotalPrice) {
    // TotalPrice and TaxesPrice are independent Price objects. Nothing here checks how one relates
    // to the other.
    this.TotalPrice = TotalPrice;
  }

  public void unsetTotalPrice() {
    this.TotalPrice = null;
  }

  /** Returns true if field TotalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalPrice() {
    return this.TotalPrice != null;
  }

  public void setTotalPriceIsSet(boolean value) {
    if (!value) {
      this.TotalPrice = null;
    }
  }

  public Price getTaxesPrice() {
    return this.TaxesPrice;
  }

  public void setTaxesPrice(Price TaxesPrice) {
    this.TaxesPrice = TaxesPrice;
  }

  public void unsetTaxesPrice() {
    this.TaxesPrice = null;
  }

  /** Returns true if field TaxesPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetTaxesPrice() {
    return this.TaxesPrice != null;
  }

  public void setTaxesPriceIsSet(boolean value) {
    if (!value) {
      this.TaxesPrice = null;
    }
  }

  public String getCRSCode() {
    return this.CRSCode;
  }

  public void setCRSCode(String CRSCode) {
    this.CRSCode = CRSCode;
  }

  public void unsetCRSCode() {
    this.CRSCode = null;
  }

  /** Returns true if field CRSCode is set (has been assigned a value) and false otherwise */
  public boolean isSetCRSCode() {
    return this.CRSCode != null;
  }

  public void setCRSCodeIsSet(boolean value) {
    if (!value) {
      this.CRSCode = null;
    }
  }

  public String getPNRNumber() {
    return this.PNRNumber;
  }

  public void setPNRNumber(String PNRNumber) {
    // PNRNumber and NotifiedPnrNumber are separate strings. Setting one never changes the other.
    this.PNRNumber = PNRNumber;
  }

  public void unsetPNRNumber() {
    this.PNRNumber = null;
  }

  /** Returns true if field PNRNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetPNRNumber() {
    return this.PNRNumber != null;
  }

  public void setPNRNumberIsSet(boolean value) {
    if (!value) {
      this.PNRNumber = null;
    }
  }

  public String getNotifiedPnrNumber() {
    return this.NotifiedPnrNumber;
  }

  public void setNotifiedPnrNumber(String NotifiedPnrNumber) {
    this.NotifiedPnrNumber = NotifiedPnrNumber;
  }

  public void unsetNotifiedPnrNumber() {
    this.NotifiedPnrNumber = null;
  }

  /** Returns true if field NotifiedPnrNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetNotifiedPnrNumber() {
    return this.NotifiedPnrNumber != null;
  }

  public void setNotifiedPnrNumberIsSet(boolean value) {
    if (!value) {
      this.NotifiedPnrNumber = null;
    }
  }

  /**
   * 
   * @see BookingStatus
   */
  public BookingStatus getBookingStatus() {
    return this.bookingStatus;
  }

  /**
   * 
   * @see BookingStatus
   */
  public void setBookingStatus(BookingStatus bookingStatus) {
    // Null makes the field absent, so write then omits BookingStatus. A non-null value is written
    // as its getValue() integer.
    this.bookingStatus = bookingStatus;
  }

  public void unsetBookingStatus() {
    this.bookingStatus = null;
  }

  /** Returns true if field bookingStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetBookingStatus() {
    return this.bookingStatus != null;
  }

  public void setBookingStatusIsSet(boolean value) {
    if (!value) {
      this.bookingStatus = null;
    }
  }

  public String getBookingStatusCode() {
    return this.BookingStatusCode;
  }

  public void setBookingStatusCode(String BookingStatusCode) {
    // Kept independently of the bookingStatus enum; setting one does not update the other.
    this.BookingStatusCode = BookingStatusCode;
  }

  public void unsetBookingStatusCode() {
    this.BookingStatusCode = null;
  }

  /** Returns true if field BookingStatusCode is set (has been assigned a value) and false otherwise */
  public boolean isSetBookingStatusCode() {
    return this.BookingStatusCode != null;
  }

  public void setBookingStatusCodeIsSet(boolean value) {
    if (!value) {
      this.BookingStatusCode = null;
    }
  }

  /**
   * 
   * @see ModifStatus
   */
  public ModifStatus getModifStatus() {
    return this.modifStatus;
  }

  /**
   * 
   * @see ModifStatus
   */
  public void setModifStatus(ModifStatus modifStatus) {
    // Works like setBookingStatus: null makes the field absent, and a value is written as its
    // integer code.
    this.modifStatus = modifStatus;
  }

  public void unsetModifStatus() {
    this.modifStatus = null;
  }

  /** Returns true if field modifStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetModifStatus() {
    return this.modifStatus != null;
  }

  public void setModifStatusIsSet(boolean value) {
    if (!value) {
      this.modifStatus = null;
    }
  }

  public int getReasonCodesSize() {
    // Returns 0 both for a missing list and an empty one, so the size cannot tell absent from
    // empty; isSetReasonCodes can.
    return (this.ReasonCodes == null) ? 0 : this.ReasonCodes.size();
  }

  public java.util.Iterator<CodeName> getReasonCodesIterator() {
    // Unlike the size method, this returns null rather than an empty iterator when the list is
    // absent, so callers must check for null before iterating.
    return (this.ReasonCodes == null) ? null : this.ReasonCodes.iterator();
  }

  public void addToReasonCodes(CodeName elem) {
    // Creates the list on first use, which also makes ReasonCodes present. After one
    // addToReasonCodes on a fresh object, the size is 1 and write emits a one-element list.
    if (this.ReasonCodes == null) {
      this.ReasonCodes = new ArrayList<CodeName>();
    }
    this.ReasonCodes.add(elem);
  }

  public List<CodeName> getReasonCodes() {
    // Returns the live list, not a copy, so adding to it changes this object.
    return this.ReasonCodes;
  }

  public void setReasonCodes(List<CodeName> ReasonCodes) {
    // Stores the caller's list itself. An empty list still counts as present and is written as a
    // zero-length list.
    this.ReasonCodes = ReasonCodes;
  }

  public void unsetReasonCodes() {
    this.ReasonCodes = null;
  }

  /** Returns true if field ReasonCodes is set (has been assigned a value) and false otherwise */
  public boolean isSetReasonCodes() {
    return this.ReasonCodes != null;
  }

  public void setReasonCodesIsSet(boolean value) {
    if (!value) {
      this.ReasonCodes = null;
    }
  }

  public int getCheaperFareReasonsSize() {
    return (this.CheaperFareReasons == null) ? 0 : this.CheaperFareReasons.size();
  }

  public java.util.Iterator<CodeName> getCheaperFareReasonsIterator() {
    return (this.CheaperFareReasons == null) ? null : this.CheaperFareReasons.iterator();
  }

  public void addToCheaperFareReasons(CodeName elem) {
    // If the field already holds a list passed to setCheaperFareReasons, the element goes into
    // that caller-owned list. If that list is unmodifiable, add throws
    // UnsupportedOperationException.
    if (this.CheaperFareReasons == null) {
      this.CheaperFareReasons = new ArrayList<CodeName>();
    }
    this.CheaperFareReasons.add(elem);
  }

  public List<CodeName> getCheaperFareReasons() {
    return this.CheaperFareReasons;
  }

  public void setCheaperFareReasons(List<CodeName> CheaperFareReasons) {
    this.CheaperFareReasons = CheaperFareReasons;
  }

  public void unsetCheaperFareReasons() {
    this.CheaperFareReasons = null;
  }

  /** Returns true if field CheaperFareReasons is set (has been assigned a value) and false otherwise */
  public boolean isSetCheaperFareReasons() {
    return this.CheaperFareReasons != null;
  }

  public void setCheaperFareReasonsIsSet(boolean value) {
    if (!value) {
      this.CheaperFareReasons = null;
    }
  }

  public int getGreenReasonsSize() {
    return (this.GreenReasons == null) ? 0 : this.GreenReasons.size();
  }

  public java.util.Iterator<CodeName> getGreenReasonsIterator() {
    return (this.GreenReasons == null) ? null : this.GreenReasons.iterator();
  }

  public void addToGreenReasons(CodeName elem) {
    // Same lazy creation as the other list adders. A later read replaces the list with a fresh
    // ArrayList rather than reusing this one.
    if (this.GreenReasons == null) {
      this.GreenReasons = new ArrayList<CodeName>();
    }
    this.GreenReasons.add(elem);
  }

  public List<CodeName> getGreenReasons() {
    return this.GreenReasons;
  }

  public void setGreenReasons(List<CodeName> GreenReasons) {
    this.GreenReasons = GreenReasons;
  }

  public void unsetGreenReasons() {
    this.GreenReasons = null;
  }

  /** Returns true if field GreenReasons is set (has been assigned a value) and false otherwise */
  public boolean isSetGreenReasons() {
    return this.GreenReasons != null;
  }

  public void setGreenReasonsIsSet(boolean value) {
    if (!value) {
      this.GreenReasons = null;
    }
  }

  public String getReasonComment() {
    return this.ReasonComment;
  }

  public void setReasonComment(String ReasonComment) {
    this.ReasonComment = ReasonComment;
  }

  public void unsetReasonComment() {
    this.ReasonComment = null;
  }

  /** Returns true if field ReasonComment is set (has been assigned a value) and false otherwise */
  public boolean isSetReasonComment() {
    return this.ReasonComment != null;
  }

  public void setReasonCommentIsSet(boolean value) {
    if (!value) {
      this.ReasonComment = null;
    }
  }

  public String getConfirmationNumber() {
    return this.ConfirmationNumber;
  }

  public void setConfirmationNumber(String ConfirmationNumber) {
    this.ConfirmationNumber = ConfirmationNumber;
  }

  public void unsetConfirmationNumber() {
    this.ConfirmationNumber = null;
  }

  /** Returns true if field ConfirmationNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetConfirmationNumber() {
    return this.ConfirmationNumber != null;
  }

  public void setConfirmationNumberIsSet(boolean value) {
    if (!value) {
      this.ConfirmationNumber = null;
    }
  }

  public boolean isIsCancelAllowed() {
    return this.IsCancelAllowed;
  }

  public void setIsCancelAllowed(boolean IsCancelAllowed) {
    // Marks the flag present. Explicitly setting false is then distinguishable from never setting
    // it, and write emits it.
    this.IsCancelAllowed = IsCancelAllowed;
    setIsCancelAllowedIsSet(true);
  }

  public void unsetIsCancelAllowed() {
    // Clears only the bit, so the last stored boolean survives and reappears if
    // setIsCancelAllowedIsSet(true) is called later.
    __isset_bit_vector.clear(__ISCANCELALLOWED_ISSET_ID);
  }

  /** Returns true if field IsCancelAllowed is set (has been assigned a value) and false otherwise */
  public boolean isSetIsCancelAllowed() {
    return __isset_bit_vector.get(__ISCANCELALLOWED_ISSET_ID);
  }

  public void setIsCancelAllowedIsSet(boolean value) {
    __isset_bit_vector.set(__ISCANCELALLOWED_ISSET_ID, value);
  }

  public boolean isIsModifAllowed() {
    return this.IsModifAllowed;
  }

  public void setIsModifAllowed(boolean IsModifAllowed) {
    // Marks the flag present, including when the value is false.
    this.IsModifAllowed = IsModifAllowed;
    setIsModifAllowedIsSet(true);
  }

  public void unsetIsModifAllowed() {
    // Leaves the boolean value untouched and clears only its presence bit.
    __isset_bit_vector.clear(__ISMODIFALLOWED_ISSET_ID);
  }

  /** Returns true if field IsModifAllowed is set (has been assigned a value) and false otherwise */
  public boolean isSetIsModifAllowed() {
    return __isset_bit_vector.get(__ISMODIFALLOWED_ISSET_ID);
  }

  public void setIsModifAllowedIsSet(boolean value) {
    __isset_bit_vector.set(__ISMODIFALLOWED_ISSET_ID, value);
  }

  /**
   * 
   * @see ProgressStatus
   */
  public ProgressStatus getProgressStatus() {
    return this.progressStatus;
  }

  /**
   * 
   * @see ProgressStatus
   */
  public void setProgressStatus(ProgressStatus progressStatus) {
    // Null makes ProgressStatus absent, and write then omits it.
    this.progressStatus = progressStatus;
  }

  public void unsetProgressStatus() {
    this.progressStatus = null;
  }

  /** Returns true if field progressStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetProgressStatus() {
    return this.progressStatus != null;
  }

  public void setProgressStatusIsSet(boolean value) {
    if (!value) {
      this.progressStatus = null;
    }
  }

  public int getSplitCode() {
    return this.SplitCode;
  }

  public void setSplitCode(int SplitCode) {
    // Marks SplitCode present, so a value of 0 set here is still written.
    this.SplitCode = SplitCode;
    setSplitCodeIsSet(true);
  }

  public void unsetSplitCode() {
    // Clears the bit and keeps the int, the same way unsetCode does.
    __isset_bit_vector.clear(__SPLITCODE_ISSET_ID);
  }

  /** Returns true if field SplitCode is set (has been assigned a value) and false otherwise */
  public boolean isSetSplitCode() {
    return __isset_bit_vector.get(__SPLITCODE_ISSET_ID);
  }

  public void setSplitCodeIsSet(boolean value) {
    __isset_bit_vector.set(__SPLITCODE_ISSET_ID, value);
  }

  public String getCancellationNumber() {
    return this.CancellationNumber;
  }

  public void setCancellationNumber(String CancellationNumber) {
    this.CancellationNumber = CancellationNumber;
  }

  public void unsetCancellationNumber() {
    this.CancellationNumber = null;
  }

  /** Returns true if field CancellationNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetCancellationNumber() {
    return this.CancellationNumber != null;
  }

  public void setCancellationNumberIsSet(boolean value) {
    if (!value) {
      this.CancellationNumber = null;
    }
  }

  public int getFeesSize() {
    return (this.Fees == null) ? 0 : this.Fees.size();
  }

  public java.util.Iterator<FeeInfo> getFeesIterator() {
    return (this.Fees == null) ? null : this.Fees.iterator();
  }

  public void addToFees(FeeInfo elem) {
    // Elements are kept as given. Only the copy constructor makes new FeeInfo instances.
    if (this.Fees == null) {
      this.Fees = new ArrayList<FeeInfo>();
    }
    this.Fees.add(elem);
  }

  public List<FeeInfo> getFees() {
    return this.Fees;
  }

  public void setFees(List<FeeInfo> Fees) {
    // Stores the caller's list, so changes to it later are seen by write and by equals.
    this.Fees = Fees;
  }

  public void unsetFees() {
    this.Fees = null;
  }

  /** Returns true if field Fees is set (has been assigned a value) and false otherwise */
  public boolean isSetFees() {
    return this.Fees != null;
  }

  public void setFeesIsSet(boolean value) {
    if (!value) {
      this.Fees = null;
    }
  }

  public boolean isIsOffline() {
    return this.IsOffline;
  }

  public void setIsOffline(boolean IsOffline) {
    // Marks IsOffline present, including for false.
    this.IsOffline = IsOffline;
    setIsOfflineIsSet(true);
  }

  public void unsetIsOffline() {
    // Clears only the bit, so isIsOffline keeps returning the last stored value.
    __isset_bit_vector.clear(__ISOFFLINE_ISSET_ID);
  }

  /** Returns true if field IsOffline is set (has been assigned a value) and false otherwise */
  public boolean isSetIsOffline() {
    return __isset_bit_vector.get(__ISOFFLINE_ISSET_ID);
  }

  public void setIsOfflineIsSet(boolean value) {
    __isset_bit_vector.set(__ISOFFLINE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    // Generic setter. A null value goes to the field's unset method; any other value is cast to
    // the field's Java type and passed to the typed setter. A value of the wrong type, such as a
    // String for CODE, fails with ClassCastException. setFieldValue(CODE, 3) unboxes the Integer
    // and marks Code present with 3.
    switch (field) {
    case IS_COMPLIANT:
      if (value == null) {
        unsetIsCompliant();
      } else {
        setIsCompliant((Boolean)value);
      }
      break;

    case REASON_OF_NON_COMPLIANCE:
      if (value == null) {
        unsetReasonOfNonCompliance();
      } else {
        setReasonOfNonCompliance((String)value);
      }
      break;

    case START_DATE:
      if (value == null) {
        unsetStartDate();
      } else {
        setStartDate((String)value);
      }
      break;

    case END_DATE:
      if (value == null) {
        unsetEndDate();
      } else {
        setEndDate((String)value);
      }
      break;

    case INSURANCE_TYPE:
      if (value == null) {
        unsetInsuranceType();
      } else {
        setInsuranceType((InsuranceType)value);
      }
      break;

    case SERVICE_TITLE:
      if (value == null) {
        unsetServiceTitle();
      } else {
        setServiceTitle((String)value);
      }
      break;

    case SERVICE_TITLE_TRANS:
      if (value == null) {
        unsetServiceTitleTrans();
      } else {
        setServiceTitleTrans((CodeName)value);
      }
      break;

    case CODE:
      if (value == null) {
        unsetCode();
      } else {
        setCode((Integer)value);
      }
      break;

    case TOTAL_PRICE:
      if (value == null) {
        unsetTotalPrice();
      } else {
        setTotalPrice((Price)value);
      }
      break;

    case TAXES_PRICE:
      if (value == null) {
        unsetTaxesPrice();
      } else {
        setTaxesPrice((Price)value);
      }
      break;

    case CRSCODE:
      if (value == null) {
        unsetCRSCode();
      } else {
        setCRSCode((String)value);
      }
      break;

    case PNRNUMBER:
      if (value == null) {
        unsetPNRNumber();
      } else {
        setPNRNumber((String)value);
      }
      break;

    case NOTIFIED_PNR_NUMBER:
      if (value == null) {
        unsetNotifiedPnrNumber();
      } else {
        setNotifiedPnrNumber((String)value);
      }
      break;

    case BOOKING_STATUS:
      if (value == null) {
        unsetBookingStatus();
      } else {
        setBookingStatus((BookingStatus)value);
      }
      break;

    case BOOKING_STATUS_CODE:
      if (value == null) {
        unsetBookingStatusCode();
      } else {
        setBookingStatusCode((String)value);
      }
      break;

    case MODIF_STATUS:
      if (value == null) {
        unsetModifStatus();
      } else {
        setModifStatus((ModifStatus)value);
      }
      break;

    case REASON_CODES:
      if (value == null) {
        unsetReasonCodes();
      } else {
        // The cast to List<CodeName> is unchecked. A list holding other element types is accepted
        // here and fails only later, when an element is used as a CodeName, for example during
        // write.
        setReasonCodes((List<CodeName>)value);
      }
      break;

    case CHEAPER_FARE_REASONS:
      if (value == null) {
        unsetCheaperFareReasons();
      } else {
        setCheaperFareReasons((List<CodeName>)value);
      }
      break;

    case GREEN_REASONS:
      if (value == null) {
        unsetGreenReasons();
      } else {
        setGreenReasons((List<CodeName>)value);
      }
      break;

    case REASON_COMMENT:
      if (value == null) {
        unsetReasonComment();
      } else {
        setReasonComment((String)value);
      }
      break;

    case CONFIRMATION_NUMBER:
      if (value == null) {
        unsetConfirmationNumber();
      } else {
        setConfirmationNumber((String)value);
      }
      break;

    case IS_CANCEL_ALLOWED:
      if (value == null) {
        unsetIsCancelAllowed();
      } else {
        setIsCancelAllowed((Boolean)value);
      }
      break;

    case IS_MODIF_ALLOWED:
      if (value == null) {
        unsetIsModifAllowed();
      } else {
        setIsModifAllowed((Boolean)value);
      }
      break;

    case PROGRESS_STATUS:
      if (value == null) {
        unsetProgressStatus();
      } else {
        setProgressStatus((ProgressStatus)value);
      }
      break;

    case SPLIT_CODE:
      if (value == null) {
        unsetSplitCode();
      } else {
        setSplitCode((Integer)value);
      }
      break;

    case CANCELLATION_NUMBER:
      if (value == null) {
        unsetCancellationNumber();
      } else {
        setCancellationNumber((String)value);
      }
      break;

    case FEES:
      if (value == null) {
        unsetFees();
      } else {
        setFees((List<FeeInfo>)value);
      }
      break;

    case IS_OFFLINE:
      if (value == null) {
        unsetIsOffline();
      } else {
        setIsOffline((Boolean)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Primitive fields come back boxed whether or not they are set, so getFieldValue(CODE) on a
    // fresh object gives Integer 0; check isSet to tell absence. Reference fields return null when
    // absent.
    switch (field) {
    case IS_COMPLIANT:
      return Boolean.valueOf(isIsCompliant());

    case REASON_OF_NON_COMPLIANCE:
      return getReasonOfNonCompliance();

    case START_DATE:
      return getStartDate();

    case END_DATE:
      return getEndDate();

    case INSURANCE_TYPE:
      return getInsuranceType();

    case SERVICE_TITLE:
      return getServiceTitle();

    case SERVICE_TITLE_TRANS:
      return getServiceTitleTrans();

    case CODE:
      return Integer.valueOf(getCode());

    case TOTAL_PRICE:
      return getTotalPrice();

    case TAXES_PRICE:
      return getTaxesPrice();

    case CRSCODE:
      return getCRSCode();

    case PNRNUMBER:
      return getPNRNumber();

    case NOTIFIED_PNR_NUMBER:
      return getNotifiedPnrNumber();

    case BOOKING_STATUS:
      return getBookingStatus();

    case BOOKING_STATUS_CODE:
      return getBookingStatusCode();

    case MODIF_STATUS:
      return getModifStatus();

    case REASON_CODES:
      return getReasonCodes();

    case CHEAPER_FARE_REASONS:
      return getCheaperFareReasons();

    case GREEN_REASONS:
      return getGreenReasons();

    case REASON_COMMENT:
      return getReasonComment();

    case CONFIRMATION_NUMBER:
      return getConfirmationNumber();

    case IS_CANCEL_ALLOWED:
      return Boolean.valueOf(isIsCancelAllowed());

    case IS_MODIF_ALLOWED:
      return Boolean.valueOf(isIsModifAllowed());

    case PROGRESS_STATUS:
      return getProgressStatus();

    case SPLIT_CODE:
      return Integer.valueOf(getSplitCode());

    case CANCELLATION_NUMBER:
      return getCancellationNumber();

    case FEES:
      return getFees();

    case IS_OFFLINE:
      return Boolean.valueOf(isIsOffline());

    }
    // Only a constant not covered above could reach this throw. A null field fails earlier, at the
    // switch, with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException, whereas getFieldValue and
    // setFieldValue fail on the switch instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IS_COMPLIANT:
      return isSetIsCompliant();
    case REASON_OF_NON_COMPLIANCE:
      return isSetReasonOfNonCompliance();
    case START_DATE:
      return isSetStartDate();
    case END_DATE:
      return isSetEndDate();
    case INSURANCE_TYPE:
      return isSetInsuranceType();
    case SERVICE_TITLE:
      return isSetServiceTitle();
    case SERVICE_TITLE_TRANS:
      return isSetServiceTitleTrans();
    case CODE:
      return isSetCode();
    case TOTAL_PRICE:
      return isSetTotalPrice();
    case TAXES_PRICE:
      return isSetTaxesPrice();
    case CRSCODE:
      return isSetCRSCode();
    case PNRNUMBER:
      return isSetPNRNumber();
    case NOTIFIED_PNR_NUMBER:
      return isSetNotifiedPnrNumber();
    case BOOKING_STATUS:
      return isSetBookingStatus();
    case BOOKING_STATUS_CODE:
      return isSetBookingStatusCode();
    case MODIF_STATUS:
      return isSetModifStatus();
    case REASON_CODES:
      return isSetReasonCodes();
    case CHEAPER_FARE_REASONS:
      return isSetCheaperFareReasons();
    case GREEN_REASONS:
      return isSetGreenReasons();
    case REASON_COMMENT:
      return isSetReasonComment();
    case CONFIRMATION_NUMBER:
      return isSetConfirmationNumber();
    case IS_CANCEL_ALLOWED:
      return isSetIsCancelAllowed();
    case IS_MODIF_ALLOWED:
      return isSetIsModifAllowed();
    case PROGRESS_STATUS:
      return isSetProgressStatus();
    case SPLIT_CODE:
      return isSetSplitCode();
    case CANCELLATION_NUMBER:
      return isSetCancellationNumber();
    case FEES:
      return isSetFees();
    case IS_OFFLINE:
      return isSetIsOffline();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and any object that is not an InsuranceServiceInfo are unequal. Matching objects go to
    // the typed overload.
    if (that == null)
      return false;
    if (that instanceof InsuranceServiceInfo)
      return this.equals((InsuranceServiceInfo)that);
    return false;
  }

  public boolean equals(InsuranceServiceInfo that) {
    // Compares field by field in id order and stops at the first difference. A field present on
    // only one side makes the objects unequal. A field absent on both sides is ignored even if the
    // stored primitive values differ, so two objects whose Code is unset but holds 5 and 7 are
    // equal.
    if (that == null)
      return false;

    boolean this_present_IsCompliant = true && this.isSetIsCompliant();
    boolean that_present_IsCompliant = true && that.isSetIsCompliant();
    if (this_present_IsCompliant || that_present_IsCompliant) {
      if (!(this_present_IsCompliant && that_present_IsCompliant))
        return false;
      if (this.IsCompliant != that.IsCompliant)
        return false;
    }

    boolean this_present_ReasonOfNonCompliance = true && this.isSetReasonOfNonCompliance();
    boolean that_present_ReasonOfNonCompliance = true && that.isSetReasonOfNonCompliance();
    if (this_present_ReasonOfNonCompliance || that_present_ReasonOfNonCompliance) {
      if (!(this_present_ReasonOfNonCompliance && that_present_ReasonOfNonCompliance))
        return false;
      // Reference values use their own equals, so CodeName, Price, InsuranceType and FeeInfo each
      // decide their own equality.
      if (!this.ReasonOfNonCompliance.equals(that.ReasonOfNonCompliance))
        return false;
    }

    boolean this_present_StartDate = true && this.isSetStartDate();
    boolean that_present_StartDate = true && that.isSetStartDate();
    if (this_present_StartDate || that_present_StartDate) {
      if (!(this_present_StartDate && that_present_StartDate))
        return false;
      if (!this.StartDate.equals(that.StartDate))
        return false;
    }

    boolean this_present_EndDate = true && this.isSetEndDate();
    boolean that_present_EndDate = true && that.isSetEndDate();
    if (this_present_EndDate || that_present_EndDate) {
      if (!(this_present_EndDate && that_present_EndDate))
        return false;
      if (!this.EndDate.equals(that.EndDate))
        return false;
    }

    boolean this_present_InsuranceType = true && this.isSetInsuranceType();
    boolean that_present_InsuranceType = true && that.isSetInsuranceType();
    if (this_present_InsuranceType || that_present_InsuranceType) {
      if (!(this_present_InsuranceType && that_present_InsuranceType))
        return false;
      if (!this.InsuranceType.equals(that.InsuranceType))
        return false;
    }

    boolean this_present_ServiceTitle = true && this.isSetServiceTitle();
    boolean that_present_ServiceTitle = true && that.isSetServiceTitle();
    if (this_present_ServiceTitle || that_present_ServiceTitle) {
      if (!(this_present_ServiceTitle && that_present_ServiceTitle))
        return false;
      if (!this.ServiceTitle.equals(that.ServiceTitle))
        return false;
    }

    boolean this_present_ServiceTitleTrans = true && this.isSetServiceTitleTrans();
    boolean that_present_ServiceTitleTrans = true && that.isSetServiceTitleTrans();
    if (this_present_ServiceTitleTrans || that_present_ServiceTitleTrans) {
      if (!(this_present_ServiceTitleTrans && that_present_ServiceTitleTrans))
        return false;
      if (!this.ServiceTitleTrans.equals(that.ServiceTitleTrans))
        return false;
    }

    boolean this_present_Code = true && this.isSetCode();
    boolean that_present_Code = true && that.isSetCode();
    if (this_present_Code || that_present_Code) {
      if (!(this_present_Code && that_present_Code))
        return false;
      // Primitive values are compared only once both sides have the bit set; the check above
      // already returned if just one side had it.
      if (this.Code != that.Code)
        return false;
    }

    boolean this_present_TotalPrice = true && this.isSetTotalPrice();
    boolean that_present_TotalPrice = true && that.isSetTotalPrice();
    if (this_present_TotalPrice || that_present_TotalPrice) {
      if (!(this_present_TotalPrice && that_present_TotalPrice))
        return false;
      if (!this.TotalPrice.equals(that.TotalPrice))
        return false;
    }

    boolean this_present_TaxesPrice = true && this.isSetTaxesPrice();
    boolean that_present_TaxesPrice = true && that.isSetTaxesPrice();
    if (this_present_TaxesPrice || that_present_TaxesPrice) {
      if (!(this_present_TaxesPrice && that_present_TaxesPrice))
        return false;
      if (!this.TaxesPrice.equals(that.TaxesPrice))
        return false;
    }

    boolean this_present_CRSCode = true && this.isSetCRSCode();
    boolean that_present_CRSCode = true && that.isSetCRSCode();
    if (this_present_CRSCode || that_present_CRSCode) {
      if (!(this_present_CRSCode && that_present_CRSCode))
        return false;
      if (!this.CRSCode.equals(that.CRSCode))
        return false;
    }

    boolean this_present_PNRNumber = true && this.isSetPNRNumber();
    boolean that_present_PNRNumber = true && that.isSetPNRNumber();
    if (this_present_PNRNumber || that_present_PNRNumber) {
      if (!(this_present_PNRNumber && that_present_PNRNumber))
        return false;
      if (!this.PNRNumber.equals(that.PNRNumber))
        return false;
    }

    boolean this_present_NotifiedPnrNumber = true && this.isSetNotifiedPnrNumber();
    boolean that_present_NotifiedPnrNumber = true && that.isSetNotifiedPnrNumber();
    if (this_present_NotifiedPnrNumber || that_present_NotifiedPnrNumber) {
      if (!(this_present_NotifiedPnrNumber && that_present_NotifiedPnrNumber))
        return false;
      if (!this.NotifiedPnrNumber.equals(that.NotifiedPnrNumber))
        return false;
    }

    boolean this_present_BookingStatus = true && this.isSetBookingStatus();
    boolean that_present_BookingStatus = true && that.isSetBookingStatus();
    if (this_present_BookingStatus || that_present_BookingStatus) {
      if (!(this_present_BookingStatus && that_present_BookingStatus))
        return false;
      if (!this.bookingStatus.equals(that.bookingStatus))
        return false;
    }

    boolean this_present_BookingStatusCode = true && this.isSetBookingStatusCode();
    boolean that_present_BookingStatusCode = true && that.isSetBookingStatusCode();
    if (this_present_BookingStatusCode || that_present_BookingStatusCode) {
      if (!(this_present_BookingStatusCode && that_present_BookingStatusCode))
        return false;
      if (!this.BookingStatusCode.equals(that.BookingStatusCode))
        return false;
    }

    boolean this_present_ModifStatus = true && this.isSetModifStatus();
    boolean that_present_ModifStatus = true && that.isSetModifStatus();
    if (this_present_ModifStatus || that_present_ModifStatus) {
      if (!(this_present_ModifStatus && that_present_ModifStatus))
        return false;
      if (!this.modifStatus.equals(that.modifStatus))
        return false;
    }

    boolean this_present_ReasonCodes = true && this.isSetReasonCodes();
    boolean that_present_ReasonCodes = true && that.isSetReasonCodes();
    if (this_present_ReasonCodes || that_present_ReasonCodes) {
      if (!(this_present_ReasonCodes && that_present_ReasonCodes))
        return false;
      // Uses List equality: same size and pairwise equal elements in the same order, so the same
      // ReasonCodes in a different order compare unequal.
      if (!this.ReasonCodes.equals(that.ReasonCodes))
        return false;
    }

    boolean this_present_CheaperFareReasons = true && this.isSetCheaperFareReasons();
    boolean that_present_CheaperFareReasons = true && that.isSetCheaperFareReasons();
    if (this_present_CheaperFareReasons || that_present_CheaperFareReasons) {
      if (!(this_present_CheaperFareReasons && that_present_CheaperFareReasons))
        return false;
      if (!this.CheaperFareReasons.equals(that.CheaperFareReasons))
        return false;
    }

    boolean this_present_GreenReasons = true && this.isSetGreenReasons();
    boolean that_present_GreenReasons = true && that.isSetGreenReasons();
    if (this_present_GreenReasons || that_present_GreenReasons) {
      if (!(this_present_GreenReasons && that_present_GreenReasons))
        return false;
      if (!this.GreenReasons.equals(that.GreenReasons))
        return false;
    }

    boolean this_present_ReasonComment = true && this.isSetReasonComment();
    boolean that_present_ReasonComment = true && that.isSetReasonComment();
    if (this_present_ReasonComment || that_present_ReasonComment) {
      if (!(this_present_ReasonComment && that_present_ReasonComment))
        return false;
      if (!this.ReasonComment.equals(that.ReasonComment))
        return false;
    }

    boolean this_present_ConfirmationNumber = true && this.isSetConfirmationNumber();
    boolean that_present_ConfirmationNumber = true && that.isSetConfirmationNumber();
    if (this_present_ConfirmationNumber || that_present_ConfirmationNumber) {
      if (!(this_present_ConfirmationNumber && that_present_ConfirmationNumber))
        return false;
      if (!this.ConfirmationNumber.equals(that.ConfirmationNumber))
        return false;
    }

    boolean this_present_IsCancelAllowed = true && this.isSetIsCancelAllowed();
    boolean that_present_IsCancelAllowed = true && that.isSetIsCancelAllowed();
    if (this_present_IsCancelAllowed || that_present_IsCancelAllowed) {
      if (!(this_present_IsCancelAllowed && that_present_IsCancelAllowed))
        return false;
      if (this.IsCancelAllowed != that.IsCancelAllowed)
        return false;
    }

    boolean this_present_IsModifAllowed = true && this.isSetIsModifAllowed();
    boolean that_present_IsModifAllowed = true && that.isSetIsModifAllowed();
    if (this_present_IsModifAllowed || that_present_IsModifAllowed) {
      if (!(this_present_IsModifAllowed && that_present_IsModifAllowed))
        return false;
      if (this.IsModifAllowed != that.IsModifAllowed)
        return false;
    }

    boolean this_present_ProgressStatus = true && this.isSetProgressStatus();
    boolean that_present_ProgressStatus = true && that.isSetProgressStatus();
    if (this_present_ProgressStatus || that_present_ProgressStatus) {
      if (!(this_present_ProgressStatus && that_present_ProgressStatus))
        return false;
      if (!this.progressStatus.equals(that.progressStatus))
        return false;
    }

    boolean this_present_SplitCode = true && this.isSetSplitCode();
    boolean that_present_SplitCode = true && that.isSetSplitCode();
    if (this_present_SplitCode || that_present_SplitCode) {
      if (!(this_present_SplitCode && that_present_SplitCode))
        return false;
      if (this.SplitCode != that.SplitCode)
        return false;
    }

    boolean this_present_CancellationNumber = true && this.isSetCancellationNumber();
    boolean that_present_CancellationNumber = true && that.isSetCancellationNumber();
    if (this_present_CancellationNumber || that_present_CancellationNumber) {
      if (!(this_present_CancellationNumber && that_present_CancellationNumber))
        return false;
      if (!this.CancellationNumber.equals(that.CancellationNumber))
        return false;
    }

    boolean this_present_Fees = true && this.isSetFees();
    boolean that_present_Fees = true && that.isSetFees();
    if (this_present_Fees || that_present_Fees) {
      if (!(this_present_Fees && that_present_Fees))
        return false;
      if (!this.Fees.equals(that.Fees))
        return false;
    }

    boolean this_present_IsOffline = true && this.isSetIsOffline();
    boolean that_present_IsOffline = true && that.isSetIsOffline();
    if (this_present_IsOffline || that_present_IsOffline) {
      if (!(this_present_IsOffline && that_present_IsOffline))
        return false;
      if (this.IsOffline != that.IsOffline)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(InsuranceServiceInfo other) {
    // other must not be null, because other.getClass() on null throws NullPointerException.
    // Objects of different runtime classes, such as a subclass, are ordered by class name instead
    // of by content.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    InsuranceServiceInfo typedOther = (InsuranceServiceInfo)other;

    // Each field is compared in id order, presence first and then value. An absent field sorts
    // before a present one because Boolean false is below true. For example, if all earlier fields
    // tie and this object has Code unset while other has it set, the Code step returns -1.
    lastComparison = Boolean.valueOf(isSetIsCompliant()).compareTo(typedOther.isSetIsCompliant());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsCompliant()) {
      // The value comparison runs only when this side is set. The presence step above has already
      // ensured the other side is set too.
      lastComparison = TBaseHelper.compareTo(this.IsCompliant, typedOther.IsCompliant);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReasonOfNonCompliance()).compareTo(typedOther.isSetReasonOfNonCompliance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReasonOfNonCompliance()) {
      lastComparison = TBaseHelper.compareTo(this.ReasonOfNonCompliance, typedOther.ReasonOfNonCompliance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStartDate()).compareTo(typedOther.isSetStartDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartDate()) {
      lastComparison = TBaseHelper.compareTo(this.StartDate, typedOther.StartDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndDate()).compareTo(typedOther.isSetEndDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndDate()) {
      lastComparison = TBaseHelper.compareTo(this.EndDate, typedOther.EndDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInsuranceType()).compareTo(typedOther.isSetInsuranceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInsuranceType()) {
      lastComparison = TBaseHelper.compareTo(this.InsuranceType, typedOther.InsuranceType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServiceTitle()).compareTo(typedOther.isSetServiceTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceTitle()) {
      lastComparison = TBaseHelper.compareTo(this.ServiceTitle, typedOther.ServiceTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServiceTitleTrans()).compareTo(typedOther.isSetServiceTitleTrans());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceTitleTrans()) {
      lastComparison = TBaseHelper.compareTo(this.ServiceTitleTrans, typedOther.ServiceTitleTrans);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCode()).compareTo(typedOther.isSetCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCode()) {
      lastComparison = TBaseHelper.compareTo(this.Code, typedOther.Code);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalPrice()).compareTo(typedOther.isSetTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalPrice()) {
      lastComparison = TBaseHelper.compareTo(this.TotalPrice, typedOther.TotalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTaxesPrice()).compareTo(typedOther.isSetTaxesPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTaxesPrice()) {
      lastComparison = TBaseHelper.compareTo(this.TaxesPrice, typedOther.TaxesPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCRSCode()).compareTo(typedOther.isSetCRSCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCRSCode()) {
      lastComparison = TBaseHelper.compareTo(this.CRSCode, typedOther.CRSCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPNRNumber()).compareTo(typedOther.isSetPNRNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPNRNumber()) {
      lastComparison = TBaseHelper.compareTo(this.PNRNumber, typedOther.PNRNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotifiedPnrNumber()).compareTo(typedOther.isSetNotifiedPnrNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotifiedPnrNumber()) {
      lastComparison = TBaseHelper.compareTo(this.NotifiedPnrNumber, typedOther.NotifiedPnrNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookingStatus()).compareTo(typedOther.isSetBookingStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookingStatus()) {
      lastComparison = TBaseHelper.compareTo(this.bookingStatus, typedOther.bookingStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookingStatusCode()).compareTo(typedOther.isSetBookingStatusCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookingStatusCode()) {
      lastComparison = TBaseHelper.compareTo(this.BookingStatusCode, typedOther.BookingStatusCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifStatus()).compareTo(typedOther.isSetModifStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifStatus()) {
      lastComparison = TBaseHelper.compareTo(this.modifStatus, typedOther.modifStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReasonCodes()).compareTo(typedOther.isSetReasonCodes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReasonCodes()) {
      lastComparison = TBaseHelper.compareTo(this.ReasonCodes, typedOther.ReasonCodes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheaperFareReasons()).compareTo(typedOther.isSetCheaperFareReasons());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheaperFareReasons()) {
      lastComparison = TBaseHelper.compareTo(this.CheaperFareReasons, typedOther.CheaperFareReasons);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGreenReasons()).compareTo(typedOther.isSetGreenReasons());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGreenReasons()) {
      lastComparison = TBaseHelper.compareTo(this.GreenReasons, typedOther.GreenReasons);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReasonComment()).compareTo(typedOther.isSetReasonComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReasonComment()) {
      lastComparison = TBaseHelper.compareTo(this.ReasonComment, typedOther.ReasonComment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfirmationNumber()).compareTo(typedOther.isSetConfirmationNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfirmationNumber()) {
      lastComparison = TBaseHelper.compareTo(this.ConfirmationNumber, typedOther.ConfirmationNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsCancelAllowed()).compareTo(typedOther.isSetIsCancelAllowed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsCancelAllowed()) {
      lastComparison = TBaseHelper.compareTo(this.IsCancelAllowed, typedOther.IsCancelAllowed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsModifAllowed()).compareTo(typedOther.isSetIsModifAllowed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsModifAllowed()) {
      lastComparison = TBaseHelper.compareTo(this.IsModifAllowed, typedOther.IsModifAllowed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProgressStatus()).compareTo(typedOther.isSetProgressStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProgressStatus()) {
      lastComparison = TBaseHelper.compareTo(this.progressStatus, typedOther.progressStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSplitCode()).compareTo(typedOther.isSetSplitCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSplitCode()) {
      lastComparison = TBaseHelper.compareTo(this.SplitCode, typedOther.SplitCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCancellationNumber()).compareTo(typedOther.isSetCancellationNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancellationNumber()) {
      lastComparison = TBaseHelper.compareTo(this.CancellationNumber, typedOther.CancellationNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFees()).compareTo(typedOther.isSetFees());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFees()) {
      lastComparison = TBaseHelper.compareTo(this.Fees, typedOther.Fees);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsOffline()).compareTo(typedOther.isSetIsOffline());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsOffline()) {
      lastComparison = TBaseHelper.compareTo(this.IsOffline, typedOther.IsOffline);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero is returned only when no field step found a difference in presence or value.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Wraps _Fields.findByThriftId, so ids with no field, such as 6 or 26, return null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Reads fields in whatever order the stream provides them until a STOP header. A field is
    // overwritten only when the stream carries it. Any field missing from the stream keeps its
    // earlier value, so reading into a reused object mixes old and new data unless clear is called
    // first.
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // STOP marks the end of this struct's fields. Nested structs consume their own STOP inside
      // their own read.
      if (field.type == TType.STOP) { 
        break;
      }
      // Dispatch is by numeric id, not by name. A known id whose type byte differs from the
      // expected one is skipped, so a peer that sends IsCompliant as I32 leaves IsCompliant
      // untouched.
      switch (field.id) {
        case 1: // IS_COMPLIANT
          if (field.type == TType.BOOL) {
            this.IsCompliant = iprot.readBool();
            // The bit is set here by hand because the field is assigned directly rather than
            // through setIsCompliant.
            setIsCompliantIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // REASON_OF_NON_COMPLIANCE
          if (field.type == TType.STRING) {
            this.ReasonOfNonCompliance = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // START_DATE
          if (field.type == TType.STRING) {
            this.StartDate = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // END_DATE
          if (field.type == TType.STRING) {
            this.EndDate = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // INSURANCE_TYPE
          if (field.type == TType.STRUCT) {
            // A new InsuranceType is built each time this id appears. It fills itself from the
            // same protocol and consumes the nested struct up to its STOP.
            this.InsuranceType = new InsuranceType();
            this.InsuranceType.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // SERVICE_TITLE
          if (field.type == TType.STRING) {
            this.ServiceTitle = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // SERVICE_TITLE_TRANS
          if (field.type == TType.STRUCT) {
            this.ServiceTitleTrans = new CodeName();
            this.ServiceTitleTrans.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9: // CODE
          if (field.type == TType.I32) {
            this.Code = iprot.readI32();
            // Like the booleans, Code gets its bit here, so a 0 read from the stream still counts
            // as present.
            setCodeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10: // TOTAL_PRICE
          if (field.type == TType.STRUCT) {
            this.TotalPrice = new Price();
            this.TotalPrice.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11: // TAXES_PRICE
          if (field.type == TType.STRUCT) {
            this.TaxesPrice = new Price();
            this.TaxesPrice.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 12: // CRSCODE
          if (field.type == TType.STRING) {
            this.CRSCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 13: // PNRNUMBER
          if (field.type == TType.STRING) {
            this.PNRNumber = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 14: // NOTIFIED_PNR_NUMBER
          if (field.type == TType.STRING) {
            this.NotifiedPnrNumber = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 15: // BOOKING_STATUS
          if (field.type == TType.I32) {
            // The raw int goes through BookingStatus.findByValue, and only the result of that call
            // is stored, not the number itself.
            this.bookingStatus = BookingStatus.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 16: // BOOKING_STATUS_CODE
          if (field.type == TType.STRING) {
            this.BookingStatusCode = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 17: // MODIF_STATUS
          if (field.type == TType.I32) {
            this.modifStatus = ModifStatus.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 18: // REASON_CODES
          if (field.type == TType.LIST) {
            {
              TList _list42 = iprot.readListBegin();
              // The declared element count sizes the ArrayList and drives the loop. Each element
              // is a new CodeName that reads itself from the stream.
              this.ReasonCodes = new ArrayList<CodeName>(_list42.size);
              for (int _i43 = 0; _i43 < _list42.size; ++_i43)
              {
                CodeName _elem44;
                _elem44 = new CodeName();
                _elem44.read(iprot);
                this.ReasonCodes.add(_elem44);
              }
              // readListEnd follows the last element, so the protocol closes the list before the
              // field ends.
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 19: // CHEAPER_FARE_REASONS
          if (field.type == TType.LIST) {
            {
              TList _list45 = iprot.readListBegin();
              this.CheaperFareReasons = new ArrayList<CodeName>(_list45.size);
              for (int _i46 = 0; _i46 < _list45.size; ++_i46)
              {
                CodeName _elem47;
                _elem47 = new CodeName();
                _elem47.read(iprot);
                this.CheaperFareReasons.add(_elem47);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 20: // GREEN_REASONS
          if (field.type == TType.LIST) {
            {
              TList _list48 = iprot.readListBegin();
              this.GreenReasons = new ArrayList<CodeName>(_list48.size);
              for (int _i49 = 0; _i49 < _list48.size; ++_i49)
              {
                CodeName _elem50;
                _elem50 = new CodeName();
                _elem50.read(iprot);
                this.GreenReasons.add(_elem50);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 21: // REASON_COMMENT
          if (field.type == TType.STRING) {
            this.ReasonComment = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 22: // CONFIRMATION_NUMBER
          if (field.type == TType.STRING) {
            this.ConfirmationNumber = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 23: // IS_CANCEL_ALLOWED
          if (field.type == TType.BOOL) {
            this.IsCancelAllowed = iprot.readBool();
            setIsCancelAllowedIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 24: // IS_MODIF_ALLOWED
          if (field.type == TType.BOOL) {
            this.IsModifAllowed = iprot.readBool();
            setIsModifAllowedIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 25: // PROGRESS_STATUS
          if (field.type == TType.I32) {
            this.progressStatus = ProgressStatus.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 27: // SPLIT_CODE
          if (field.type == TType.I32) {
            this.SplitCode = iprot.readI32();
            setSplitCodeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 28: // CANCELLATION_NUMBER
          if (field.type == TType.STRING) {
            this.CancellationNumber = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 29: // FEES
          if (field.type == TType.LIST) {
            {
              TList _list51 = iprot.readListBegin();
              // Same pattern for Fees: the count from the header, then one new FeeInfo per
              // element, each reading itself.
              this.Fees = new ArrayList<FeeInfo>(_list51.size);
              for (int _i52 = 0; _i52 < _list51.size; ++_i52)
              {
                FeeInfo _elem53;
                _elem53 = new FeeInfo();
                _elem53.read(iprot);
                this.Fees.add(_elem53);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 30: // IS_OFFLINE
          if (field.type == TType.BOOL) {
            this.IsOffline = iprot.readBool();
            setIsOfflineIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Any id not listed above, including 6 and 26, is consumed with skip, so the stream
          // stays aligned for the next field header.
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Each field is closed, whether matched or skipped, before the next header is read.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate runs after all fields are filled, so if it throws, this object has already been
    // modified.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // validate runs first, so a failing check writes nothing. Fields go out in ascending id order,
    // each only if present: primitives by their bit, references when non-null. A fresh object
    // writes just the struct begin, a STOP and the struct end.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetIsCompliant()) {
      oprot.writeFieldBegin(IS_COMPLIANT_FIELD_DESC);
      oprot.writeBool(this.IsCompliant);
      oprot.writeFieldEnd();
    }
    if (this.ReasonOfNonCompliance != null) {
      if (isSetReasonOfNonCompliance()) {
        oprot.writeFieldBegin(REASON_OF_NON_COMPLIANCE_FIELD_DESC);
        oprot.writeString(this.ReasonOfNonCompliance);
        oprot.writeFieldEnd();
      }
    }
    if (this.StartDate != null) {
      if (isSetStartDate()) {
        oprot.writeFieldBegin(START_DATE_FIELD_DESC);
        oprot.writeString(this.StartDate);
        oprot.writeFieldEnd();
      }
    }
    if (this.EndDate != null) {
      if (isSetEndDate()) {
        oprot.writeFieldBegin(END_DATE_FIELD_DESC);
        oprot.writeString(this.EndDate);
        oprot.writeFieldEnd();
      }
    }
    if (this.InsuranceType != null) {
      if (isSetInsuranceType()) {
        oprot.writeFieldBegin(INSURANCE_TYPE_FIELD_DESC);
        this.InsuranceType.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.ServiceTitle != null) {
      if (isSetServiceTitle()) {
        oprot.writeFieldBegin(SERVICE_TITLE_FIELD_DESC);
        oprot.writeString(this.ServiceTitle);
        oprot.writeFieldEnd();
      }
    }
    if (this.ServiceTitleTrans != null) {
      if (isSetServiceTitleTrans()) {
        oprot.writeFieldBegin(SERVICE_TITLE_TRANS_FIELD_DESC);
        this.ServiceTitleTrans.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    // An int field's presence comes from its bit alone, so a set Code of 0 is still written.
    if (isSetCode()) {
      oprot.writeFieldBegin(CODE_FIELD_DESC);
      oprot.writeI32(this.Code);
      oprot.writeFieldEnd();
    }
    if (this.TotalPrice != null) {
      if (isSetTotalPrice()) {
        oprot.writeFieldBegin(TOTAL_PRICE_FIELD_DESC);
        this.TotalPrice.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.TaxesPrice != null) {
      if (isSetTaxesPrice()) {
        oprot.writeFieldBegin(TAXES_PRICE_FIELD_DESC);
        this.TaxesPrice.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.CRSCode != null) {
      if (isSetCRSCode()) {
        oprot.writeFieldBegin(CRSCODE_FIELD_DESC);
        oprot.writeString(this.CRSCode);
        oprot.writeFieldEnd();
      }
    }
    if (this.PNRNumber != null) {
      if (isSetPNRNumber()) {
        oprot.writeFieldBegin(PNRNUMBER_FIELD_DESC);
        oprot.writeString(this.PNRNumber);
        oprot.writeFieldEnd();
      }
    }
    if (this.NotifiedPnrNumber != null) {
      if (isSetNotifiedPnrNumber()) {
        oprot.writeFieldBegin(NOTIFIED_PNR_NUMBER_FIELD_DESC);
        oprot.writeString(this.NotifiedPnrNumber);
        oprot.writeFieldEnd();
      }
    }
    if (this.bookingStatus != null) {
      if (isSetBookingStatus()) {
        oprot.writeFieldBegin(BOOKING_STATUS_FIELD_DESC);
        // Enums travel as I32 through getValue. This matches the I32 type in
        // BOOKING_STATUS_FIELD_DESC and the I32 check in read.
        oprot.writeI32(this.bookingStatus.getValue());
        oprot.writeFieldEnd();
      }
    }
    if (this.BookingStatusCode != null) {
      if (isSetBookingStatusCode()) {
        oprot.writeFieldBegin(BOOKING_STATUS_CODE_FIELD_DESC);
        oprot.writeString(this.BookingStatusCode);
        oprot.writeFieldEnd();
      }
    }
    if (this.modifStatus != null) {
      if (isSetModifStatus()) {
        oprot.writeFieldBegin(MODIF_STATUS_FIELD_DESC);
        oprot.writeI32(this.modifStatus.getValue());
        oprot.writeFieldEnd();
      }
    }
    if (this.ReasonCodes != null) {
      if (isSetReasonCodes()) {
        oprot.writeFieldBegin(REASON_CODES_FIELD_DESC);
        {
          // The header records element type STRUCT and the size taken before the loop. The loop
          // then writes each CodeName through its own write.
          oprot.writeListBegin(new TList(TType.STRUCT, this.ReasonCodes.size()));
          for (CodeName _iter54 : this.ReasonCodes)
          {
            _iter54.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (this.CheaperFareReasons != null) {
      if (isSetCheaperFareReasons()) {
        oprot.writeFieldBegin(CHEAPER_FARE_REASONS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, this.CheaperFareReasons.size()));
          for (CodeName _iter55 : this.CheaperFareReasons)
          {
            _iter55.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (this.GreenReasons != null) {
      if (isSetGreenReasons()) {
        oprot.writeFieldBegin(GREEN_REASONS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, this.GreenReasons.size()));
          for (CodeName _iter56 : this.GreenReasons)
          {
            _iter56.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (this.ReasonComment != null) {
      if (isSetReasonComment()) {
        oprot.writeFieldBegin(REASON_COMMENT_FIELD_DESC);
        oprot.writeString(this.ReasonComment);
        oprot.writeFieldEnd();
      }
    }
    if (this.ConfirmationNumber != null) {
      if (isSetConfirmationNumber()) {
        oprot.writeFieldBegin(CONFIRMATION_NUMBER_FIELD_DESC);
        oprot.writeString(this.ConfirmationNumber);
        oprot.writeFieldEnd();
      }
    }
    if (isSetIsCancelAllowed()) {
      oprot.writeFieldBegin(IS_CANCEL_ALLOWED_FIELD_DESC);
      oprot.writeBool(this.IsCancelAllowed);
      oprot.writeFieldEnd();
    }
    if (isSetIsModifAllowed()) {
      oprot.writeFieldBegin(IS_MODIF_ALLOWED_FIELD_DESC);
      oprot.writeBool(this.IsModifAllowed);
      oprot.writeFieldEnd();
    }
    if (this.progressStatus != null) {
      if (isSetProgressStatus()) {
        oprot.writeFieldBegin(PROGRESS_STATUS_FIELD_DESC);
        oprot.writeI32(this.progressStatus.getValue());
        oprot.writeFieldEnd();
      }
    }
    if (isSetSplitCode()) {
      oprot.writeFieldBegin(SPLIT_CODE_FIELD_DESC);
      oprot.writeI32(this.SplitCode);
      oprot.writeFieldEnd();
    }
    if (this.CancellationNumber != null) {
      if (isSetCancellationNumber()) {
        oprot.writeFieldBegin(CANCELLATION_NUMBER_FIELD_DESC);
        oprot.writeString(this.CancellationNumber);
        oprot.writeFieldEnd();
      }
    }
    if (this.Fees != null) {
      if (isSetFees()) {
        oprot.writeFieldBegin(FEES_FIELD_DESC);
        {
          // Fees is written the same way: header with STRUCT and size, then each FeeInfo writes
          // itself.
          oprot.writeListBegin(new TList(TType.STRUCT, this.Fees.size()));
          for (FeeInfo _iter57 : this.Fees)
          {
            _iter57.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (isSetIsOffline()) {
      oprot.writeFieldBegin(IS_OFFLINE_FIELD_DESC);
      oprot.writeBool(this.IsOffline);
      oprot.writeFieldEnd();
    }
    // writeFieldStop ends the field list; read loops until it meets this marker.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists only present fields, separated by commas in id order and labelled with Thrift names.
    // For example, an object with only Code set to 3 and IsOffline set to true prints
    // InsuranceServiceInfo(Code:3, IsOffline:true).
    StringBuilder sb = new StringBuilder("InsuranceServiceInfo(");
    // Tracks whether a separator is needed. It becomes false after the first printed field, so the
    // field before it gets no leading comma.
    boolean first = true;

    if (isSetIsCompliant()) {
      sb.append("IsCompliant:");
      sb.append(this.IsCompliant);
      first = false;
    }
    if (isSetReasonOfNonCompliance()) {
      if (!first) sb.append(", ");
      sb.append("ReasonOfNonCompliance:");
      if (this.ReasonOfNonCompliance == null) {
        sb.append("null");
      } else {
        sb.append(this.ReasonOfNonCompliance);
      }
      first = false;
    }
    if (isSetStartDate()) {
      if (!first) sb.append(", ");
      sb.append("StartDate:");
      if (this.StartDate == null) {
        sb.append("null");
      } else {
        sb.append(this.StartDate);
      }
      first = false;
    }
    if (isSetEndDate()) {
      if (!first) sb.append(", ");
      sb.append("EndDate:");
      if (this.EndDate == null) {
        sb.append("null");
      } else {
        sb.append(this.EndDate);
      }
      first = false;
    }
    if (isSetInsuranceType()) {
      if (!first) sb.append(", ");
      sb.append("InsuranceType:");
      if (this.InsuranceType == null) {
        sb.append("null");
      } else {
        sb.append(this.InsuranceType);
      }
      first = false;
    }
    if (isSetServiceTitle()) {
      if (!first) sb.append(", ");
      sb.append("ServiceTitle:");
      if (this.ServiceTitle == null) {
        sb.append("null");
      } else {
        sb.append(this.ServiceTitle);
      }
      first = false;
    }
    if (isSetServiceTitleTrans()) {
      if (!first) sb.append(", ");
      sb.append("ServiceTitleTrans:");
      if (this.ServiceTitleTrans == null) {
        sb.append("null");
      } else {
        sb.append(this.ServiceTitleTrans);
      }
      first = false;
    }
    if (isSetCode()) {
      if (!first) sb.append(", ");
      sb.append("Code:");
      // Primitives print their raw value; they are printed only when their bit is set.
      sb.append(this.Code);
      first = false;
    }
    if (isSetTotalPrice()) {
      if (!first) sb.append(", ");
      sb.append("TotalPrice:");
      if (this.TotalPrice == null) {
        sb.append("null");
      } else {
        sb.append(this.TotalPrice);
      }
      first = false;
    }
    if (isSetTaxesPrice()) {
      if (!first) sb.append(", ");
      sb.append("TaxesPrice:");
      if (this.TaxesPrice == null) {
        sb.append("null");
      } else {
        sb.append(this.TaxesPrice);
      }
      first = false;
    }
    if (isSetCRSCode()) {
      if (!first) sb.append(", ");
      sb.append("CRSCode:");
      if (this.CRSCode == null) {
        sb.append("null");
      } else {
        sb.append(this.CRSCode);
      }
      first = false;
    }
    if (isSetPNRNumber()) {
      if (!first) sb.append(", ");
      sb.append("PNRNumber:");
      if (this.PNRNumber == null) {
        sb.append("null");
      } else {
        sb.append(this.PNRNumber);
      }
      first = false;
    }
    if (isSetNotifiedPnrNumber()) {
      if (!first) sb.append(", ");
      sb.append("NotifiedPnrNumber:");
      if (this.NotifiedPnrNumber == null) {
        sb.append("null");
      } else {
        sb.append(this.NotifiedPnrNumber);
      }
      first = false;
    }
    if (isSetBookingStatus()) {
      if (!first) sb.append(", ");
      sb.append("BookingStatus:");
      if (this.bookingStatus == null) {
        sb.append("null");
      } else {
        sb.append(this.bookingStatus);
      }
      first = false;
    }
    if (isSetBookingStatusCode()) {
      if (!first) sb.append(", ");
      sb.append("BookingStatusCode:");
      if (this.BookingStatusCode == null) {
        sb.append("null");
      } else {
        sb.append(this.BookingStatusCode);
      }
      first = false;
    }
    if (isSetModifStatus()) {
      if (!first) sb.append(", ");
      sb.append("ModifStatus:");
      if (this.modifStatus == null) {
        sb.append("null");
      } else {
        sb.append(this.modifStatus);
      }
      first = false;
    }
    if (isSetReasonCodes()) {
      if (!first) sb.append(", ");
      sb.append("ReasonCodes:");
      if (this.ReasonCodes == null) {
        sb.append("null");
      } else {
        // Lists print through List.toString, which in turn uses each CodeName's toString.
        sb.append(this.ReasonCodes);
      }
      first = false;
    }
    if (isSetCheaperFareReasons()) {
      if (!first) sb.append(", ");
      sb.append("CheaperFareReasons:");
      if (this.CheaperFareReasons == null) {
        sb.append("null");
      } else {
        sb.append(this.CheaperFareReasons);
      }
      first = false;
    }
    if (isSetGreenReasons()) {
      if (!first) sb.append(", ");
      sb.append("GreenReasons:");
      if (this.GreenReasons == null) {
        sb.append("null");
      } else {
        sb.append(this.GreenReasons);
      }
      first = false;
    }
    if (isSetReasonComment()) {
      if (!first) sb.append(", ");
      sb.append("ReasonComment:");
      if (this.ReasonComment == null) {
        sb.append("null");
      } else {
        sb.append(this.ReasonComment);
      }
      first = false;
    }
    if (isSetConfirmationNumber()) {
      if (!first) sb.append(", ");
      sb.append("ConfirmationNumber:");
      if (this.ConfirmationNumber == null) {
        sb.append("null");
      } else {
        sb.append(this.ConfirmationNumber);
      }
      first = false;
    }
    if (isSetIsCancelAllowed()) {
      if (!first) sb.append(", ");
      sb.append("IsCancelAllowed:");
      sb.append(this.IsCancelAllowed);
      first = false;
    }
    if (isSetIsModifAllowed()) {
      if (!first) sb.append(", ");
      sb.append("IsModifAllowed:");
      sb.append(this.IsModifAllowed);
      first = false;
    }
    if (isSetProgressStatus()) {
      if (!first) sb.append(", ");
      sb.append("ProgressStatus:");
      if (this.progressStatus == null) {
        sb.append("null");
      } else {
        sb.append(this.progressStatus);
      }
      first = false;
    }
    if (isSetSplitCode()) {
      if (!first) sb.append(", ");
      sb.append("SplitCode:");
      sb.append(this.SplitCode);
      first = false;
    }
    if (isSetCancellationNumber()) {
      if (!first) sb.append(", ");
      sb.append("CancellationNumber:");
      if (this.CancellationNumber == null) {
        sb.append("null");
      } else {
        sb.append(this.CancellationNumber);
      }
      first = false;
    }
    if (isSetFees()) {
      if (!first) sb.append(", ");
      sb.append("Fees:");
      if (this.Fees == null) {
        sb.append("null");
      } else {
        // Fees prints the same way, relying on FeeInfo's toString for each entry.
        sb.append(this.Fees);
      }
      first = false;
    }
    if (isSetIsOffline()) {
      if (!first) sb.append(", ");
      sb.append("IsOffline:");
      sb.append(this.IsOffline);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding straight into the object stream in
      // place of default field serialization. A TException is rethrown as an IOException with the
      // original exception as its cause.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Decodes the compact encoding produced by writeObject. Fields absent from the stream keep
      // their Java defaults of null, false or 0, and their presence bits stay clear.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      // A TException during decoding surfaces as an IOException, which is what ObjectInputStream
      // callers expect.
      throw new java.io.IOException(te);
    }
  }

}
