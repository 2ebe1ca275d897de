/*
 * Holds nine required boolean flags for a user search configuration and moves them across the wire
 * with Apache Thrift. Each flag has a partner bit in __isset_bit_vector that records whether it
 * was assigned: setters, the all-args constructor and read() turn bits on, while the unset methods
 * and clear() turn them off. read() fills the fields from a protocol, skipping unknown ids and
 * mismatched types, and then calls validate(), which throws if any bit is still off. write() runs
 * validate() first and then emits all nine fields in id order. Java serialization is routed
 * through write() and read() using the compact protocol, and generic access by the _Fields enum
 * goes through setFieldValue, getFieldValue and isSet.
 */
package com.albenex.openkds.frontend.shared.schedule;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"unused", "serial"})
/**
 * 搜索用户配置对象
 *
 */
public class SearchUserConfig implements TBase<SearchUserConfig, SearchUserConfig._Fields>, java.io.Serializable, Cloneable {
	// Struct name passed to writeStructBegin at the start of write(); it does not influence
	// read(), which matches fields by numeric id only.
	private static final TStruct STRUCT_DESC = new TStruct("SearchUserConfig");

	// Each descriptor pairs a wire name with type BOOL and a numeric id, and write() hands it to
	// writeFieldBegin; the id here must equal the one in _Fields and in findByThriftId, or read()
	// would not map the value back to this flag.
	private static final TField COMPANY_COL_FIELD_DESC = new TField("CompanyCol", TType.BOOL, (short) 1);//公司
	private static final TField EMPLOYEE_NUMBER_COL_FIELD_DESC = new TField("EmployeeNumberCol", TType.BOOL, (short) 2);//工号
	private static final TField EMPLOYEE_KEY_COL_FIELD_DESC = new TField("EmployeeKeyCol", TType.BOOL, (short) 3);//主键
	private static final TField EMPLOYEE_ID_COL_FIELD_DESC = new TField("EmployeeIdCol", TType.BOOL, (short) 4);
	private static final TField BUISNESS_EMAIL_COL_FIELD_DESC = new TField("BuisnessEmailCol", TType.BOOL, (short) 5);//email
	private static final TField USERNAME_COL_FIELD_DESC = new TField("UsernameCol", TType.BOOL, (short) 6);//用户名
	private static final TField STATUS_COL_FIELD_DESC = new TField("StatusCol", TType.BOOL, (short) 7);//状态
	// Id 8 continues the run after StatusCol's 7; ids 1 to 9 have no gaps, and findByThriftId
	// relies on exactly this set.
	private static final TField SEARCH_EMPLOYEE_NUMBER_HOST_FIELD_DESC = new TField("SearchEmployeeNumberHost", TType.BOOL,
			(short) 8);
	private static final TField SEARCH_EMPLOYEE_STATUS_HOST_FIELD_DESC = new TField("SearchEmployeeStatusHost", TType.BOOL,
			(short) 9);

	// isset id assignments
	private static final int __COMPANYCOL_ISSET_ID = 0;
	// Bit indexes run from 0 to 8 and are always one less than the matching Thrift id, so
	// EmployeeNumberCol with id 2 sits at bit 1.
	private static final int __EMPLOYEENUMBERCOL_ISSET_ID = 1;
	private static final int __EMPLOYEEKEYCOL_ISSET_ID = 2;
	private static final int __EMPLOYEEIDCOL_ISSET_ID = 3;
	private static final int __BUISNESSEMAILCOL_ISSET_ID = 4;
	private static final int __USERNAMECOL_ISSET_ID = 5;
	private static final int __STATUSCOL_ISSET_ID = 6;
	private static final int __SEARCHEMPLOYEENUMBERHOST_ISSET_ID = 7;
	private static final int __SEARCHEMPLOYEESTATUSHOST_ISSET_ID = 8;
	// A primitive boolean cannot tell "assigned false" from "never assigned", so this bitset
	// records assignment separately; validate(), compareTo() and the isSet methods read it, while
	// equals() does not.
	private BitSet __isset_bit_vector = new BitSet(9);

	// Every value defaults to false; on its own the value says nothing about whether the field was
	// set.
	private boolean CompanyCol;
	private boolean EmployeeNumberCol;
	private boolean EmployeeKeyCol;
	private boolean EmployeeIdCol;
	private boolean BuisnessEmailCol;
	private boolean UsernameCol;
	private boolean StatusCol;
	private boolean SearchEmployeeNumberHost;
	private boolean SearchEmployeeStatusHost;

	/**
	 * The set of fields this struct contains, along with convenience methods for
	 * finding and manipulating them.
	 */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * Each constant carries the numeric id used on the wire and the field name used by
		 * findByName; both must agree with the TField descriptors and metaDataMap entries above.
		 */
		COMPANY_COL((short) 1, "CompanyCol"),
		EMPLOYEE_NUMBER_COL((short) 2, "EmployeeNumberCol"),
		EMPLOYEE_KEY_COL((short) 3, "EmployeeKeyCol"),
		EMPLOYEE_ID_COL((short) 4, "EmployeeIdCol"),
		BUISNESS_EMAIL_COL((short) 5, "BuisnessEmailCol"),
		USERNAME_COL((short) 6, "UsernameCol"),
		STATUS_COL((short) 7, "StatusCol"),
		SEARCH_EMPLOYEE_NUMBER_HOST((short) 8, "SearchEmployeeNumberHost"),
		SEARCH_EMPLOYEE_STATUS_HOST((short) 9, "SearchEmployeeStatusHost");

		/**
		 * Filled once when the enum class loads, by iterating every constant and keying it by
		 * getFieldName(), so the map holds exactly nine entries.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
			this._thriftId = thriftId;
			this._fieldName = fieldName;
		}

		/**
		 * Exact, case-sensitive lookup: "StatusCol" yields STATUS_COL, while "statuscol" or any
		 * unknown name yields null rather than throwing.
		 */
		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		/**
		 * Maps ids 1 to 9 onto constants; any other id, such as 0 or 10, falls to default and
		 * returns null, which read() treats as a field to skip.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
				case 1: // COMPANY_COL
					return COMPANY_COL;
				case 2: // EMPLOYEE_NUMBER_COL
					return EMPLOYEE_NUMBER_COL;
				case 3: // EMPLOYEE_KEY_COL
					return EMPLOYEE_KEY_COL;
				case 4: // EMPLOYEE_ID_COL
					return EMPLOYEE_ID_COL;
				case 5: // BUISNESS_EMAIL_COL
					return BUISNESS_EMAIL_COL;
				case 6: // USERNAME_COL
					return USERNAME_COL;
				case 7: // STATUS_COL
					return STATUS_COL;
				case 8: // SEARCH_EMPLOYEE_NUMBER_HOST
					return SEARCH_EMPLOYEE_NUMBER_HOST;
				case 9: // SEARCH_EMPLOYEE_STATUS_HOST
					return SEARCH_EMPLOYEE_STATUS_HOST;
				default:
					return null;
			}
		}

		/**
		 * Wraps findByThriftId for callers that need a hit; an id of 12, for example, throws
		 * IllegalArgumentException with the message "Field 12 doesn't exist!".
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}

		public String getFieldName() {
			return _fieldName;
		}
	}

	// Declares all nine flags REQUIRED with value type BOOL, which matches the checks in
	// validate(); the EnumMap is filled in its initializer block, then wrapped unmodifiable so
	// later put calls fail.
	public static final Map<_Fields, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class) {
		{
			put(_Fields.COMPANY_COL, new FieldMetaData("CompanyCol", TFieldRequirementType.REQUIRED,
					new FieldValueMetaData(TType.BOOL)));
			put(_Fields.EMPLOYEE_NUMBER_COL, new FieldMetaData("EmployeeNumberCol", TFieldRequirementType.REQUIRED,
					new FieldValueMetaData(TType.BOOL)));
			put(_Fields.EMPLOYEE_KEY_COL, new FieldMetaData("EmployeeKeyCol", TFieldRequirementType.REQUIRED,
					new FieldValueMetaData(TType.BOOL)));
			put(_Fields.EMPLOYEE_ID_COL, new FieldMetaData("EmployeeIdCol", TFieldRequirementType.REQUIRED,
					new FieldValueMetaData(TType.BOOL)));
			put(_Fields.BUISNESS_EMAIL_COL, new FieldMetaData("BuisnessEmailCol", TFieldRequirementType.REQUIRED,
					new FieldValueMetaData(TType.BOOL)));
			put(_Fields.USERNAME_COL, new FieldMetaData("UsernameCol", TFieldRequirementType.REQUIRED,
					new FieldValueMetaData(TType.BOOL)));
			put(_Fields.STATUS_COL, new FieldMetaData("StatusCol", TFieldRequirementType.REQUIRED,
					new FieldValueMetaData(TType.BOOL)));
			put(_Fields.SEARCH_EMPLOYEE_NUMBER_HOST, new FieldMetaData("SearchEmployeeNumberHost", TFieldRequirementType.REQUIRED,
					new FieldValueMetaData(TType.BOOL)));
			put(_Fields.SEARCH_EMPLOYEE_STATUS_HOST, new FieldMetaData("SearchEmployeeStatusHost", TFieldRequirementType.REQUIRED,
					new FieldValueMetaData(TType.BOOL)));
		}
	});

	static {
		// Runs once at class load, registering metaDataMap under this class so Thrift's metadata
		// lookups by class can find the field descriptions.
		FieldMetaData.addStructMetaDataMap(SearchUserConfig.class, metaDataMap);
	}

	// Leaves every value false and every isset bit clear, so validate() and write() throw until
	// all nine setters have been called.
	public SearchUserConfig() {
	}

	public SearchUserConfig(boolean CompanyCol, boolean EmployeeNumberCol, boolean EmployeeKeyCol, boolean EmployeeIdCol, boolean BuisnessEmailCol,
			boolean UsernameCol, boolean StatusCol, boolean SearchEmployeeNumberHost, boolean SearchEmployeeStatusHost) {
		// Each assignment is paired with its isset call, so an object built here passes validate()
		// immediately and can be written without further setup.
		this();
		this.CompanyCol = CompanyCol;
		setCompanyColIsSet(true);
		this.EmployeeNumberCol = EmployeeNumberCol;
		setEmployeeNumberColIsSet(true);
		this.EmployeeKeyCol = EmployeeKeyCol;
		setEmployeeKeyColIsSet(true);
		this.EmployeeIdCol = EmployeeIdCol;
		setEmployeeIdColIsSet(true);
		this.BuisnessEmailCol = BuisnessEmailCol;
		setBuisnessEmailColIsSet(true);
		this.UsernameCol = UsernameCol;
		setUsernameColIsSet(true);
		this.StatusCol = StatusCol;
		setStatusColIsSet(true);
		this.SearchEmployeeNumberHost = SearchEmployeeNumberHost;
		setSearchEmployeeNumberHostIsSet(true);
		this.SearchEmployeeStatusHost = SearchEmployeeStatusHost;
		setSearchEmployeeStatusHostIsSet(true);
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public SearchUserConfig(SearchUserConfig other) {
		// clear() followed by or() makes this bitset an exact bit-for-bit copy of the other's
		// while staying a separate BitSet, so later set or unset calls on either object do not
		// affect the other.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		this.CompanyCol = other.CompanyCol;
		this.EmployeeNumberCol = other.EmployeeNumberCol;
		this.EmployeeKeyCol = other.EmployeeKeyCol;
		this.EmployeeIdCol = other.EmployeeIdCol;
		this.BuisnessEmailCol = other.BuisnessEmailCol;
		this.UsernameCol = other.UsernameCol;
		this.StatusCol = other.StatusCol;
		this.SearchEmployeeNumberHost = other.SearchEmployeeNumberHost;
		this.SearchEmployeeStatusHost = other.SearchEmployeeStatusHost;
	}

	// Delegates to the copy constructor; since every field is a primitive boolean and the bitset
	// is a fresh instance, the copy and the original share no mutable state.
	public SearchUserConfig deepCopy() {
		return new SearchUserConfig(this);
	}

	@Override
	public void clear() {
		// Drops each bit and resets each value to false, returning the object to the state the
		// no-arg constructor produces; validate() will fail afterwards.
		setCompanyColIsSet(false);
		this.CompanyCol = false;
		setEmployeeNumberColIsSet(false);
		this.EmployeeNumberCol = false;
		setEmployeeKeyColIsSet(false);
		this.EmployeeKeyCol = false;
		setEmployeeIdColIsSet(false);
		this.EmployeeIdCol = false;
		setBuisnessEmailColIsSet(false);
		this.BuisnessEmailCol = false;
		setUsernameColIsSet(false);
		this.UsernameCol = false;
		setStatusColIsSet(false);
		this.StatusCol = false;
		setSearchEmployeeNumberHostIsSet(false);
		this.SearchEmployeeNumberHost = false;
		setSearchEmployeeStatusHostIsSet(false);
		this.SearchEmployeeStatusHost = false;
	}

	// Returns the raw value whatever the bit says; a result of false may mean "never assigned",
	// which only isSetCompanyCol() can tell apart.
	public boolean isCompanyCol() {
		return this.CompanyCol;
	}

	// Assigns the value and marks it set in one step; this is the normal way to satisfy validate()
	// for this flag.
	public void setCompanyCol(boolean CompanyCol) {
		this.CompanyCol = CompanyCol;
		setCompanyColIsSet(true);
	}

	// Clears only the bit and leaves the stored value in place, so isCompanyCol() still returns
	// the old value while validate() now rejects the object.
	public void unsetCompanyCol() {
		__isset_bit_vector.clear(__COMPANYCOL_ISSET_ID);
	}

	/** Returns true if field CompanyCol is set (has been assigned a value) and false otherwise */
	public boolean isSetCompanyCol() {
		return __isset_bit_vector.get(__COMPANYCOL_ISSET_ID);
	}

	// Changes the bit without touching the value; calling it with true on a fresh object marks the
	// default false as an assigned value.
	public void setCompanyColIsSet(boolean value) {
		__isset_bit_vector.set(__COMPANYCOL_ISSET_ID, value);
	}

	public boolean isEmployeeNumberCol() {
		return this.EmployeeNumberCol;
	}

	// Same pattern as CompanyCol, with bit index 1 and Thrift id 2.
	public void setEmployeeNumberCol(boolean EmployeeNumberCol) {
		this.EmployeeNumberCol = EmployeeNumberCol;
		setEmployeeNumberColIsSet(true);
	}

	public void unsetEmployeeNumberCol() {
		__isset_bit_vector.clear(__EMPLOYEENUMBERCOL_ISSET_ID);
	}

	/** Returns true if field EmployeeNumberCol is set (has been assigned a value) and false otherwise */
	public boolean isSetEmployeeNumberCol() {
		return __isset_bit_vector.get(__EMPLOYEENUMBERCOL_ISSET_ID);
	}

	public void setEmployeeNumberColIsSet(boolean value) {
		__isset_bit_vector.set(__EMPLOYEENUMBERCOL_ISSET_ID, value);
	}

	public boolean isEmployeeKeyCol() {
		return this.EmployeeKeyCol;
	}

	// Same pattern as CompanyCol, with bit index 2 and Thrift id 3.
	public void setEmployeeKeyCol(boolean EmployeeKeyCol) {
		this.EmployeeKeyCol = EmployeeKeyCol;
		setEmployeeKeyColIsSet(true);
	}

	public void unsetEmployeeKeyCol() {
		__isset_bit_vector.clear(__EMPLOYEEKEYCOL_ISSET_ID);
	}

	/** Returns true if field EmployeeKeyCol is set (has been assigned a value) and false otherwise */
	public boolean isSetEmployeeKeyCol() {
		return __isset_bit_vector.get(__EMPLOYEEKEYCOL_ISSET_ID);
	}

	public void setEmployeeKeyColIsSet(boolean value) {
		__isset_bit_vector.set(__EMPLOYEEKEYCOL_ISSET_ID, value);
	}

	public boolean isEmployeeIdCol() {
		return this.EmployeeIdCol;
	}

	// Same pattern as CompanyCol, with bit index 3 and Thrift id 4.
	public void setEmployeeIdCol(boolean EmployeeIdCol) {
		this.EmployeeIdCol = EmployeeIdCol;
		setEmployeeIdColIsSet(true);
	}

	public void unsetEmployeeIdCol() {
		__isset_bit_vector.clear(__EMPLOYEEIDCOL_ISSET_ID);
	}

	/** Returns true if field EmployeeIdCol is set (has been assigned a value) and false otherwise */
	public boolean isSetEmployeeIdCol() {
		return __isset_bit_vector.get(__EMPLOYEEIDCOL_ISSET_ID);
	}

	public void setEmployeeIdColIsSet(boolean value) {
		__isset_bit_vector.set(__EMPLOYEEIDCOL_ISSET_ID, value);
	}

	public boolean isBuisnessEmailCol() {
		return this.BuisnessEmailCol;
	}

	// Same pattern as CompanyCol, with bit index 4 and Thrift id 5.
	public void setBuisnessEmailCol(boolean BuisnessEmailCol) {
		this.BuisnessEmailCol = BuisnessEmailCol;
		setBuisnessEmailColIsSet(true);
	}

	public void unsetBuisnessEmailCol() {
		__isset_bit_vector.clear(__BUISNESSEMAILCOL_ISSET_ID);
	}

	/** Returns true if field BuisnessEmailCol is set (has been assigned a value) and false otherwise */
	public boolean isSetBuisnessEmailCol() {
		return __isset_bit_vector.get(__BUISNESSEMAILCOL_ISSET_ID);
	}

	public void setBuisnessEmailColIsSet(boolean value) {
		__isset_bit_vector.set(__BUISNESSEMAILCOL_ISSET_ID, value);
	}

	public boolean isUsernameCol() {
		return this.UsernameCol;
	}

	// Same pattern as CompanyCol, with bit index 5 and Thrift id 6.
	public void setUsernameCol(boolean UsernameCol) {
		this.UsernameCol = UsernameCol;
		setUsernameColIsSet(true);
	}

	public void unsetUsernameCol() {
		__isset_bit_vector.clear(__USERNAMECOL_ISSET_ID);
	}

	/** Returns true if field UsernameCol is set (has been assigned a value) and false otherwise */
	public boolean isSetUsernameCol() {
		return __isset_bit_vector.get(__USERNAMECOL_ISSET_ID);
	}

	public void setUsernameColIsSet(boolean value) {
		__isset_bit_vector.set(__USERNAMECOL_ISSET_ID, value);
	}

	public boolean isStatusCol() {
		return this.StatusCol;
	}

	// Same pattern as CompanyCol, with bit index 6 and Thrift id 7.
	public void setStatusCol(boolean StatusCol) {
		this.StatusCol = StatusCol;
		setStatusColIsSet(true);
	}

	public void unsetStatusCol() {
		__isset_bit_vector.clear(__STATUSCOL_ISSET_ID);
	}

	/** Returns true if field StatusCol is set (has been assigned a value) and false otherwise */
	public boolean isSetStatusCol() {
		return __isset_bit_vector.get(__STATUSCOL_ISSET_ID);
	}

	public void setStatusColIsSet(boolean value) {
		__isset_bit_vector.set(__STATUSCOL_ISSET_ID, value);
	}

	public boolean isSearchEmployeeNumberHost() {
		return this.SearchEmployeeNumberHost;
	}

	// Same pattern as CompanyCol, with bit index 7 and Thrift id 8.
	public void setSearchEmployeeNumberHost(boolean SearchEmployeeNumberHost) {
		this.SearchEmployeeNumberHost = SearchEmployeeNumberHost;
		setSearchEmployeeNumberHostIsSet(true);
	}

	public void unsetSearchEmployeeNumberHost() {
		__isset_bit_vector.clear(__SEARCHEMPLOYEENUMBERHOST_ISSET_ID);
	}

	/** Returns true if field SearchEmployeeNumberHost is set (has been assigned a value) and false otherwise */
	public boolean isSetSearchEmployeeNumberHost() {
		return __isset_bit_vector.get(__SEARCHEMPLOYEENUMBERHOST_ISSET_ID);
	}

	public void setSearchEmployeeNumberHostIsSet(boolean value) {
		__isset_bit_vector.set(__SEARCHEMPLOYEENUMBERHOST_ISSET_ID, value);
	}

	public boolean isSearchEmployeeStatusHost() {
		return this.SearchEmployeeStatusHost;
	}

	// Last flag, with bit index 8 and Thrift id 9; it is the highest bit the bitset has to hold.
	public void setSearchEmployeeStatusHost(boolean SearchEmployeeStatusHost) {
		this.SearchEmployeeStatusHost = SearchEmployeeStatusHost;
		setSearchEmployeeStatusHostIsSet(true);
	}

	public void unsetSearchEmployeeStatusHost() {
		__isset_bit_vector.clear(__SEARCHEMPLOYEESTATUSHOST_ISSET_ID);
	}

	/** Returns true if field SearchEmployeeStatusHost is set (has been assigned a value) and false otherwise */
	public boolean isSetSearchEmployeeStatusHost() {
		return __isset_bit_vector.get(__SEARCHEMPLOYEESTATUSHOST_ISSET_ID);
	}

	public void setSearchEmployeeStatusHostIsSet(boolean value) {
		__isset_bit_vector.set(__SEARCHEMPLOYEESTATUSHOST_ISSET_ID, value);
	}

	// A null value means "unset" and clears the bit; any other value is cast to Boolean, so
	// passing, say, a String throws ClassCastException, and a null field throws
	// NullPointerException when the enum switch evaluates it.
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
			case COMPANY_COL:
				if (value == null) {
					unsetCompanyCol();
				} else {
					setCompanyCol((Boolean) value);
				}
				break;

			case EMPLOYEE_NUMBER_COL:
				if (value == null) {
					unsetEmployeeNumberCol();
				} else {
					setEmployeeNumberCol((Boolean) value);
				}
				break;

			case EMPLOYEE_KEY_COL:
				if (value == null) {
					unsetEmployeeKeyCol();
				} else {
					setEmployeeKeyCol((Boolean) value);
				}
				break;

			case EMPLOYEE_ID_COL:
				if (value == null) {
					unsetEmployeeIdCol();
				} else {
					setEmployeeIdCol((Boolean) value);
				}
				break;

			case BUISNESS_EMAIL_COL:
				if (value == null) {
					unsetBuisnessEmailCol();
				} else {
					setBuisnessEmailCol((Boolean) value);
				}
				break;

			case USERNAME_COL:
				if (value == null) {
					unsetUsernameCol();
				} else {
					setUsernameCol((Boolean) value);
				}
				break;

			case STATUS_COL:
				if (value == null) {
					unsetStatusCol();
				} else {
					setStatusCol((Boolean) value);
				}
				break;

			case SEARCH_EMPLOYEE_NUMBER_HOST:
				if (value == null) {
					unsetSearchEmployeeNumberHost();
				} else {
					setSearchEmployeeNumberHost((Boolean) value);
				}
				break;

			case SEARCH_EMPLOYEE_STATUS_HOST:
				if (value == null) {
					unsetSearchEmployeeStatusHost();
				} else {
					setSearchEmployeeStatusHost((Boolean) value);
				}
				break;

		}
	}

	// Boxes the current value without checking the bit, so an unset flag reads as Boolean.FALSE,
	// or as its old value after an unset call; a null field throws NullPointerException from the
	// switch.
	public Object getFieldValue(_Fields field) {
		switch (field) {
			case COMPANY_COL:
				return Boolean.valueOf(isCompanyCol());

			case EMPLOYEE_NUMBER_COL:
				return Boolean.valueOf(isEmployeeNumberCol());

			case EMPLOYEE_KEY_COL:
				return Boolean.valueOf(isEmployeeKeyCol());

			case EMPLOYEE_ID_COL:
				return Boolean.valueOf(isEmployeeIdCol());

			case BUISNESS_EMAIL_COL:
				return Boolean.valueOf(isBuisnessEmailCol());

			case USERNAME_COL:
				return Boolean.valueOf(isUsernameCol());

			case STATUS_COL:
				return Boolean.valueOf(isStatusCol());

			case SEARCH_EMPLOYEE_NUMBER_HOST:
				return Boolean.valueOf(isSearchEmployeeNumberHost());

			case SEARCH_EMPLOYEE_STATUS_HOST:
				return Boolean.valueOf(isSearchEmployeeStatusHost());

		}
		// Reached only if an enum constant has no case above; with the nine cases present, every
		// constant returns first.
		throw new IllegalStateException();
	}

	/**
	 * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
	 */
	public boolean isSet(_Fields field) {
		// Checks null up front so callers get IllegalArgumentException instead of the
		// NullPointerException that switching on a null enum would raise.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
			case COMPANY_COL:
				return isSetCompanyCol();
			case EMPLOYEE_NUMBER_COL:
				return isSetEmployeeNumberCol();
			case EMPLOYEE_KEY_COL:
				return isSetEmployeeKeyCol();
			case EMPLOYEE_ID_COL:
				return isSetEmployeeIdCol();
			case BUISNESS_EMAIL_COL:
				return isSetBuisnessEmailCol();
			case USERNAME_COL:
				return isSetUsernameCol();
			case STATUS_COL:
				return isSetStatusCol();
			case SEARCH_EMPLOYEE_NUMBER_HOST:
				return isSetSearchEmployeeNumberHost();
			case SEARCH_EMPLOYEE_STATUS_HOST:
				return isSetSearchEmployeeStatusHost();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		// Routes instances of this class to the typed overload; any other type, including a
		// subclass-free unrelated object, compares unequal.
		if (that instanceof SearchUserConfig)
			return this.equals((SearchUserConfig) that);
		return false;
	}

	public boolean equals(SearchUserConfig that) {
		if (that == null)
			return false;

		// Both presence flags are fixed at true, so each block reduces to comparing the two
		// values; isset bits are ignored, which makes an unset false equal to a set false.
		boolean this_present_CompanyCol = true;
		boolean that_present_CompanyCol = true;
		if (this_present_CompanyCol || that_present_CompanyCol) {
			if (!(this_present_CompanyCol && that_present_CompanyCol))
				return false;
			if (this.CompanyCol != that.CompanyCol)
				return false;
		}

		boolean this_present_EmployeeNumberCol = true;
		boolean that_present_EmployeeNumberCol = true;
		if (this_present_EmployeeNumberCol || that_present_EmployeeNumberCol) {
			if (!(this_present_EmployeeNumberCol && that_present_EmployeeNumberCol))
				return false;
			if (this.EmployeeNumberCol != that.EmployeeNumberCol)
				return false;
		}

		boolean this_present_EmployeeKeyCol = true;
		boolean that_present_EmployeeKeyCol = true;
		if (this_present_EmployeeKeyCol || that_present_EmployeeKeyCol) {
			if (!(this_present_EmployeeKeyCol && that_present_EmployeeKeyCol))
				return false;
			if (this.EmployeeKeyCol != that.EmployeeKeyCol)
				return false;
		}

		boolean this_present_EmployeeIdCol = true;
		boolean that_present_EmployeeIdCol = true;
		if (this_present_EmployeeIdCol || that_present_EmployeeIdCol) {
			if (!(this_present_EmployeeIdCol && that_present_EmployeeIdCol))
				return false;
			if (this.EmployeeIdCol != that.EmployeeIdCol)
				return false;
		}

		boolean this_present_BuisnessEmailCol = true;
		boolean that_present_BuisnessEmailCol = true;
		if (this_present_BuisnessEmailCol || that_present_BuisnessEmailCol) {
			if (!(this_present_BuisnessEmailCol && that_present_BuisnessEmailCol))
				return false;
			if (this.BuisnessEmailCol != that.BuisnessEmailCol)
				return false;
		}

		boolean this_present_UsernameCol = true;
		boolean that_present_UsernameCol = true;
		if (this_present_UsernameCol || that_present_UsernameCol) {
			if (!(this_present_UsernameCol && that_present_UsernameCol))
				return false;
			if (this.UsernameCol != that.UsernameCol)
				return false;
		}

		boolean this_present_StatusCol = true;
		boolean that_present_StatusCol = true;
		if (this_present_StatusCol || that_present_StatusCol) {
			if (!(this_present_StatusCol && that_present_StatusCol))
				return false;
			if (this.StatusCol != that.StatusCol)
				return false;
		}

		boolean this_present_SearchEmployeeNumberHost = true;
		boolean that_present_SearchEmployeeNumberHost = true;
		if (this_present_SearchEmployeeNumberHost || that_present_SearchEmployeeNumberHost) {
			if (!(this_present_SearchEmployeeNumberHost && that_present_SearchEmployeeNumberHost))
				return false;
			if (this.SearchEmployeeNumberHost != that.SearchEmployeeNumberHost)
				return false;
		}

		boolean this_present_SearchEmployeeStatusHost = true;
		boolean that_present_SearchEmployeeStatusHost = true;
		if (this_present_SearchEmployeeStatusHost || that_present_SearchEmployeeStatusHost) {
			if (!(this_present_SearchEmployeeStatusHost && that_present_SearchEmployeeStatusHost))
				return false;
			if (this.SearchEmployeeStatusHost != that.SearchEmployeeStatusHost)
				return false;
		}

		// Reached only when all nine values match pairwise.
		return true;
	}

	@Override
	public int hashCode() {
		// Returns the same constant for every instance, which keeps equal objects at equal hash
		// codes as equals() requires.
		return 0;
	}

	// Orders first by class name, then field by field in id order: for each flag an unset bit
	// sorts before a set one, and when both are set false sorts before true. If this object has
	// CompanyCol set to false and the other leaves it unset, Boolean.TRUE.compareTo(false) gives 1
	// and this object sorts after. A null argument throws NullPointerException at getClass().
	public int compareTo(SearchUserConfig other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		// The cast cannot fail here because the class check above has already returned for any
		// other class.
		SearchUserConfig typedOther = (SearchUserConfig) other;

		// The bit comparison comes before the value comparison, so the order depends on assignment
		// as well as content, unlike equals().
		lastComparison = Boolean.valueOf(isSetCompanyCol()).compareTo(typedOther.isSetCompanyCol());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCompanyCol()) {
			lastComparison = TBaseHelper.compareTo(this.CompanyCol, typedOther.CompanyCol);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEmployeeNumberCol()).compareTo(typedOther.isSetEmployeeNumberCol());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEmployeeNumberCol()) {
			lastComparison = TBaseHelper.compareTo(this.EmployeeNumberCol, typedOther.EmployeeNumberCol);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEmployeeKeyCol()).compareTo(typedOther.isSetEmployeeKeyCol());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEmployeeKeyCol()) {
			lastComparison = TBaseHelper.compareTo(this.EmployeeKeyCol, typedOther.EmployeeKeyCol);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEmployeeIdCol()).compareTo(typedOther.isSetEmployeeIdCol());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEmployeeIdCol()) {
			lastComparison = TBaseHelper.compareTo(this.EmployeeIdCol, typedOther.EmployeeIdCol);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetBuisnessEmailCol()).compareTo(typedOther.isSetBuisnessEmailCol());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBuisnessEmailCol()) {
			lastComparison = TBaseHelper.compareTo(this.BuisnessEmailCol, typedOther.BuisnessEmailCol);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUsernameCol()).compareTo(typedOther.isSetUsernameCol());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUsernameCol()) {
			lastComparison = TBaseHelper.compareTo(this.UsernameCol, typedOther.UsernameCol);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStatusCol()).compareTo(typedOther.isSetStatusCol());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStatusCol()) {
			lastComparison = TBaseHelper.compareTo(this.StatusCol, typedOther.StatusCol);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSearchEmployeeNumberHost()).compareTo(typedOther.isSetSearchEmployeeNumberHost());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSearchEmployeeNumberHost()) {
			lastComparison = TBaseHelper.compareTo(this.SearchEmployeeNumberHost, typedOther.SearchEmployeeNumberHost);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSearchEmployeeStatusHost()).compareTo(typedOther.isSetSearchEmployeeStatusHost());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSearchEmployeeStatusHost()) {
			lastComparison = TBaseHelper.compareTo(this.SearchEmployeeStatusHost, typedOther.SearchEmployeeStatusHost);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	// Returns null for ids outside 1 to 9, exactly as findByThriftId does.
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	// Reads field headers until a STOP marker: unknown ids and fields whose wire type is not BOOL
	// are skipped and leave their bit unset, and a field that appears twice ends with the later
	// value. Fields are assigned as they arrive, so if validate() throws at the end the object is
	// left partly filled.
	public void read(TProtocol iprot) throws TException {
		TField field;
		iprot.readStructBegin();
		while (true) {
			field = iprot.readFieldBegin();
			if (field.type == TType.STOP) {
				break;
			}
			_Fields fieldId = _Fields.findByThriftId(field.id);
			if (fieldId == null) {
				// skip() consumes the whole value of the given type, keeping the stream aligned so
				// the next readFieldBegin sees a real header.
				TProtocolUtil.skip(iprot, field.type);
			} else {
				switch (fieldId) {
					case COMPANY_COL:
						if (field.type == TType.BOOL) {
							// Assigning the value and then setting its bit is what lets validate()
							// accept this field after the loop.
							this.CompanyCol = iprot.readBool();
							setCompanyColIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case EMPLOYEE_NUMBER_COL:
						if (field.type == TType.BOOL) {
							this.EmployeeNumberCol = iprot.readBool();
							setEmployeeNumberColIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case EMPLOYEE_KEY_COL:
						if (field.type == TType.BOOL) {
							this.EmployeeKeyCol = iprot.readBool();
							setEmployeeKeyColIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case EMPLOYEE_ID_COL:
						if (field.type == TType.BOOL) {
							this.EmployeeIdCol = iprot.readBool();
							setEmployeeIdColIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case BUISNESS_EMAIL_COL:
						if (field.type == TType.BOOL) {
							this.BuisnessEmailCol = iprot.readBool();
							setBuisnessEmailColIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case USERNAME_COL:
						if (field.type == TType.BOOL) {
							this.UsernameCol = iprot.readBool();
							setUsernameColIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case STATUS_COL:
						if (field.type == TType.BOOL) {
							this.StatusCol = iprot.readBool();
							setStatusColIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case SEARCH_EMPLOYEE_NUMBER_HOST:
						if (field.type == TType.BOOL) {
							this.SearchEmployeeNumberHost = iprot.readBool();
							setSearchEmployeeNumberHostIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
					case SEARCH_EMPLOYEE_STATUS_HOST:
						if (field.type == TType.BOOL) {
							this.SearchEmployeeStatusHost = iprot.readBool();
							setSearchEmployeeStatusHostIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, field.type);
						}
						break;
				}
			}
			// Called after every field, including skipped ones, to balance the readFieldBegin
			// above.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// Runs after readStructEnd, so a payload that omits any of the nine flags is fully
		// consumed and then rejected with TProtocolException.
		validate();
	}

	public void write(TProtocol oprot) throws TException {
		// Validating before writeStructBegin means nothing is written to the protocol when a bit
		// is unset, so no partial struct reaches the output.
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		// All nine fields are written without bit checks, in id order 1 to 9, because validate()
		// has already proved every one is set.
		oprot.writeFieldBegin(COMPANY_COL_FIELD_DESC);
		oprot.writeBool(this.CompanyCol);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(EMPLOYEE_NUMBER_COL_FIELD_DESC);
		oprot.writeBool(this.EmployeeNumberCol);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(EMPLOYEE_KEY_COL_FIELD_DESC);
		oprot.writeBool(this.EmployeeKeyCol);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(EMPLOYEE_ID_COL_FIELD_DESC);
		oprot.writeBool(this.EmployeeIdCol);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(BUISNESS_EMAIL_COL_FIELD_DESC);
		oprot.writeBool(this.BuisnessEmailCol);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(USERNAME_COL_FIELD_DESC);
		oprot.writeBool(this.UsernameCol);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(STATUS_COL_FIELD_DESC);
		oprot.writeBool(this.StatusCol);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(SEARCH_EMPLOYEE_NUMBER_HOST_FIELD_DESC);
		oprot.writeBool(this.SearchEmployeeNumberHost);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(SEARCH_EMPLOYEE_STATUS_HOST_FIELD_DESC);
		oprot.writeBool(this.SearchEmployeeStatusHost);
		oprot.writeFieldEnd();
		// The stop marker ends the field list; read() relies on it to leave its loop.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString() {
		// Prints values only, never bits, so an unset flag appears as false or its last value; a
		// fully set object prints like "SearchUserConfig(CompanyCol:true, EmployeeNumberCol:false,
		// ...)" with all nine entries.
		StringBuilder sb = new StringBuilder("SearchUserConfig(");

		sb.append("CompanyCol:");
		sb.append(this.CompanyCol);
		sb.append(", ");
		sb.append("EmployeeNumberCol:");
		sb.append(this.EmployeeNumberCol);
		sb.append(", ");
		sb.append("EmployeeKeyCol:");
		sb.append(this.EmployeeKeyCol);
		sb.append(", ");
		sb.append("EmployeeIdCol:");
		sb.append(this.EmployeeIdCol);
		sb.append(", ");
		sb.append("BuisnessEmailCol:");
		sb.append(this.BuisnessEmailCol);
		sb.append(", ");
		sb.append("UsernameCol:");
		sb.append(this.UsernameCol);
		sb.append(", ");
		sb.append("StatusCol:");
		sb.append(this.StatusCol);
		sb.append(", ");
		sb.append("SearchEmployeeNumberHost:");
		sb.append(this.SearchEmployeeNumberHost);
		sb.append(", ");
		sb.append("SearchEmployeeStatusHost:");
		sb.append(this.SearchEmployeeStatusHost);
		sb.append(")");
		return sb.toString();
	}

	// Checks the flags in id order and throws on the first missing one, so when several are unset
	// only the lowest-id name appears in the message, along with the whole struct via toString().
	public void validate() throws TException {
		// check for required fields
		if (!isSetCompanyCol()) {
			throw new TProtocolException("Required field 'CompanyCol' is unset! Struct:" + toString());
		}
		if (!isSetEmployeeNumberCol()) {
			throw new TProtocolException("Required field 'EmployeeNumberCol' is unset! Struct:" + toString());
		}
		if (!isSetEmployeeKeyCol()) {
			throw new TProtocolException("Required field 'EmployeeKeyCol' is unset! Struct:" + toString());
		}
		if (!isSetEmployeeIdCol()) {
			throw new TProtocolException("Required field 'EmployeeIdCol' is unset! Struct:" + toString());
		}
		if (!isSetBuisnessEmailCol()) {
			throw new TProtocolException("Required field 'BuisnessEmailCol' is unset! Struct:" + toString());
		}
		if (!isSetUsernameCol()) {
			throw new TProtocolException("Required field 'UsernameCol' is unset! Struct:" + toString());
		}
		if (!isSetStatusCol()) {
			throw new TProtocolException("Required field 'StatusCol' is unset! Struct:" + toString());
		}
		if (!isSetSearchEmployeeNumberHost()) {
			throw new TProtocolException("Required field 'SearchEmployeeNumberHost' is unset! Struct:" + toString());
		}
		if (!isSetSearchEmployeeStatusHost()) {
			throw new TProtocolException("Required field 'SearchEmployeeStatusHost' is unset! Struct:" + toString());
		}
	}

	// Java serialization stores the Thrift compact encoding instead of default field data; because
	// write() validates first, an object with any unset flag cannot be serialized, and the
	// TException surfaces wrapped in an IOException.
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			// it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
			__isset_bit_vector = new BitSet(1);
			// read() ends with validate(), so a stream missing any required flag fails here with
			// an IOException wrapping the TProtocolException.
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

}
