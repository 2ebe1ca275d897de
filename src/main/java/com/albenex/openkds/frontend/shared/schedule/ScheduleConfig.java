/*
 * Holds one schedule configuration as an Apache Thrift struct with thirteen fields and moves it to
 * and from any Thrift protocol. read fills the fields from a stream and ends with validate, while
 * write starts with validate, which rejects the struct unless every field is present. Presence is
 * tracked two ways: object fields count as set when non-null, and the five primitive fields each
 * have a bit in __isset_bit_vector that setters, read and the full constructor turn on. Java
 * serialization goes through the same read and write using the compact protocol. The nested
 * _Fields enum maps field ids and names onto the reflective accessors getFieldValue, setFieldValue
 * and isSet.
 */
package com.albenex.openkds.frontend.shared.schedule;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;

/**
 * Implementing TBase lets generic Thrift code read, write, compare and copy this struct; the
 * Serializable contract is met by the private readObject and writeObject hooks further down.
 */
public class ScheduleConfig implements org.apache.thrift.TBase<ScheduleConfig, ScheduleConfig._Fields>, java.io.Serializable, Cloneable {
	
	/**
	 * Struct descriptor handed to writeStructBegin at the start of write.
	 */
	private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ScheduleConfig");

	/**
	 * Wire descriptors, one per field, each pairing the field name with its Thrift type and
	 * numeric id. read matches incoming ids against the same numbers in its switch, and _Fields
	 * repeats them too, so an id changed here alone would break round trips.
	 */
	private static final org.apache.thrift.protocol.TField USER_REF_FIELD_DESC = new org.apache.thrift.protocol.TField("UserRef", org.apache.thrift.protocol.TType.STRING, (short)1);
	/**
	 * Language is declared second but carries id 12, which is why write emits it near the end.
	 */
	private static final org.apache.thrift.protocol.TField LANGUAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("Language", org.apache.thrift.protocol.TType.STRING, (short)12);
	private static final org.apache.thrift.protocol.TField USERS_FIELD_DESC = new org.apache.thrift.protocol.TField("Users", org.apache.thrift.protocol.TType.LIST, (short)2);
	private static final org.apache.thrift.protocol.TField ROLES_FIELD_DESC = new org.apache.thrift.protocol.TField("Roles", org.apache.thrift.protocol.TType.LIST, (short)3);
	private static final org.apache.thrift.protocol.TField RIGHTS_FIELD_DESC = new org.apache.thrift.protocol.TField("Rights", org.apache.thrift.protocol.TType.LIST, (short)4);
	private static final org.apache.thrift.protocol.TField SCHEDULER_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("SchedulerDate", org.apache.thrift.protocol.TType.STRING, (short)5);
	private static final org.apache.thrift.protocol.TField ARRANGER_FOR_TRAVEL_FIELD_DESC = new org.apache.thrift.protocol.TField("ArrangerForTravel", org.apache.thrift.protocol.TType.BOOL, (short)6);
	private static final org.apache.thrift.protocol.TField MANY_LAST_ARRANGED_USERS_FIELD_DESC = new org.apache.thrift.protocol.TField("ManyLastArrangedUsers", org.apache.thrift.protocol.TType.BOOL, (short)7);
	private static final org.apache.thrift.protocol.TField SHOW_TRAVELER_FILTER_FIELD_DESC = new org.apache.thrift.protocol.TField("ShowTravelerFilter", org.apache.thrift.protocol.TType.BOOL, (short)8);
	private static final org.apache.thrift.protocol.TField WEEK_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("WeekSize", org.apache.thrift.protocol.TType.I32, (short)9);
	private static final org.apache.thrift.protocol.TField EDITED_ARRANGER_FIELD_DESC = new org.apache.thrift.protocol.TField("EditedArranger", org.apache.thrift.protocol.TType.STRING, (short)10);
	private static final org.apache.thrift.protocol.TField SEARCH_CONFIG_FIELD_DESC = new org.apache.thrift.protocol.TField("SearchConfig", org.apache.thrift.protocol.TType.STRUCT, (short)11);
	private static final org.apache.thrift.protocol.TField FIRST_WEEK_DAY_FIELD_DESC = new org.apache.thrift.protocol.TField("FirstWeekDay", org.apache.thrift.protocol.TType.I32, (short)13);

	/**
	 * Object-valued fields have no separate presence flag: null means unset, and every isSet and
	 * unset method for them works on the reference alone.
	 */
	private String UserRef;
	private String Language;
	/**
	 * Users, Roles and Rights hold whatever list they were given, because setters and the full
	 * constructor keep the caller's reference.
	 */
	private List<User> Users;
	private List<String> Roles;
	private List<ScheduleCommand> Rights;
	private String SchedulerDate;
	/**
	 * Primitive fields cannot be null, so whether each has been assigned lives in
	 * __isset_bit_vector; the stored value stays readable after an unset.
	 */
	private boolean ArrangerForTravel;
	private boolean ManyLastArrangedUsers;
	private boolean ShowTravelerFilter;
	private int WeekSize;
	private String EditedArranger;
	private SearchUserConfig SearchConfig;
	private int FirstWeekDay;
	
	public ScheduleConfig() {
	}

	/**
	 * Builds an independent copy. The isset bits are copied, each list gets a fresh ArrayList,
	 * each User and the SearchConfig are rebuilt through their own copy constructors, and Strings
	 * and enum constants are shared as they are. Unset object fields stay null in the copy.
	 */
	public ScheduleConfig(ScheduleConfig other) {
		// The field initializer has already created an empty BitSet by this point; clearing it and
		// or-ing in the other's bits makes its flags match the source exactly.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		if (other.isSetUserRef()) {
			this.UserRef = other.UserRef;
		}
		if (other.isSetLanguage()) {
			this.Language = other.Language;
		}
		if (other.isSetUsers()) {
			// A new list per copy means adding to or removing from one object's Users never shows
			// in the other.
			List<User> __this__Users = new ArrayList<User>();
			for (User other_element : other.Users) {
				__this__Users.add(new User(other_element));
			}
			this.Users = __this__Users;
		}
		if (other.isSetRoles()) {
			List<String> __this__Roles = new ArrayList<String>();
			for (String other_element : other.Roles) {
				__this__Roles.add(other_element);
			}
			this.Roles = __this__Roles;
		}
		if (other.isSetRights()) {
			List<ScheduleCommand> __this__Rights = new ArrayList<ScheduleCommand>();
			for (ScheduleCommand other_element : other.Rights) {
				__this__Rights.add(other_element);
			}
			this.Rights = __this__Rights;
		}
		if (other.isSetSchedulerDate()) {
			this.SchedulerDate = other.SchedulerDate;
		}
		// Primitives are copied whether or not they are set; their presence already came over with
		// the bit vector above.
		this.ArrangerForTravel = other.ArrangerForTravel;
		this.ManyLastArrangedUsers = other.ManyLastArrangedUsers;
		this.ShowTravelerFilter = other.ShowTravelerFilter;
		this.WeekSize = other.WeekSize;
		if (other.isSetEditedArranger()) {
			this.EditedArranger = other.EditedArranger;
		}
		if (other.isSetSearchConfig()) {
			this.SearchConfig = new SearchUserConfig(other.SearchConfig);
		}
		this.FirstWeekDay = other.FirstWeekDay;
	}

	/**
	 * Stores the given references as they are, so the caller's lists and SearchConfig stay shared
	 * with this object. A null argument leaves its object field unset, while every primitive is
	 * marked set whatever its value, so passing 0 for WeekSize still counts as assigned.
	 */
	public ScheduleConfig(String UserRef, String Language, List<User> Users,
			List<String> Roles, List<ScheduleCommand> Rights, String SchedulerDate,
			boolean ArrangerForTravel, boolean ManyLastArrangedUsers,
			boolean ShowTravelerFilter, int WeekSize, String EditedArranger,
			SearchUserConfig SearchConfig, int FirstWeekDay) {
		// Delegating to the no-argument constructor is where the field initializer creates the
		// empty bit vector that the setXIsSet calls below write into.
		this();
		this.UserRef = UserRef;
		this.Language = Language;
		this.Users = Users;
		this.Roles = Roles;
		this.Rights = Rights;
		this.SchedulerDate = SchedulerDate;
		this.ArrangerForTravel = ArrangerForTravel;
		setArrangerForTravelIsSet(true);
		this.ManyLastArrangedUsers = ManyLastArrangedUsers;
		setManyLastArrangedUsersIsSet(true);
		this.ShowTravelerFilter = ShowTravelerFilter;
		setShowTravelerFilterIsSet(true);
		this.WeekSize = WeekSize;
		setWeekSizeIsSet(true);
		this.EditedArranger = EditedArranger;
		this.SearchConfig = SearchConfig;
		this.FirstWeekDay = FirstWeekDay;
		setFirstWeekDayIsSet(true);
	}
	
	/**
	 * Java deserialization of a Serializable class does not run its field initializers, so the bit
	 * vector must be created here before read sets any bits. The content is then decoded with the
	 * compact protocol directly from the object stream.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			__isset_bit_vector = new BitSet(1);
			read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Counterpart of readObject: encodes the whole struct in compact protocol onto the stream.
	 * Since write validates first, serializing an object with any field unset fails with
	 * IOException before any struct bytes are written.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Appends to Rights, creating the list on first use, so calling this on a fresh object also
	 * makes Rights count as set.
	 */
	public void addToRights(ScheduleCommand elem) {
		if (this.Rights == null) {
			this.Rights = new ArrayList<ScheduleCommand>();
		}
		this.Rights.add(elem);
	}

	/**
	 * Same lazy creation for Roles; the first call turns the field from unset into a one-element
	 * list.
	 */
	public void addToRoles(String elem) {
		if (this.Roles == null) {
			this.Roles = new ArrayList<String>();
		}
		this.Roles.add(elem);
	}

	/**
	 * Same lazy creation for Users; the element is stored as given, not copied.
	 */
	public void addToUsers(User elem) {
		if (this.Users == null) {
			this.Users = new ArrayList<User>();
		}
		this.Users.add(elem);
	}

	/**
	 * Returns the object to the state of a fresh no-argument instance: object fields null,
	 * primitive bits cleared and values zeroed. Right after clear, validate fails on its first
	 * check, UserRef.
	 */
	public void clear() {
		this.UserRef = null;
		this.Language = null;
		this.Users = null;
		this.Roles = null;
		this.Rights = null;
		this.SchedulerDate = null;
		setArrangerForTravelIsSet(false);
		this.ArrangerForTravel = false;
		setManyLastArrangedUsersIsSet(false);
		this.ManyLastArrangedUsers = false;
		setShowTravelerFilterIsSet(false);
		this.ShowTravelerFilter = false;
		setWeekSizeIsSet(false);
		this.WeekSize = 0;
		this.EditedArranger = null;
		this.SearchConfig = null;
		setFirstWeekDayIsSet(false);
		this.FirstWeekDay = 0;
	}

	/**
	 * Orders by class name when the classes differ, then field by field in declaration order, and
	 * the first difference decides. For each field presence is compared before value, using the
	 * isset bits for primitives, and returns 0 only when every field matches in both presence and
	 * value.
	 */
	public int compareTo(ScheduleConfig other) {
		int lastComparison = 0;

		// Only reachable when one side is a subclass instance, since other is typed as
		// ScheduleConfig.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		// Boolean false sorts before true, so an unset field sorts first: if this has UserRef set
		// and other does not, TRUE.compareTo(FALSE) gives 1 and no later field is examined.
		lastComparison = Boolean.valueOf(isSetUserRef()).compareTo(other.isSetUserRef());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUserRef()) {
			// Values are compared only when both sides are set; TBaseHelper.compareTo is
			// overloaded per value type, handling strings, lists, booleans, ints and comparable
			// structs.
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.UserRef, other.UserRef);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(other.isSetLanguage());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLanguage()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.Language, other.Language);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUsers()).compareTo(other.isSetUsers());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUsers()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.Users, other.Users);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRoles()).compareTo(other.isSetRoles());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRoles()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.Roles, other.Roles);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRights()).compareTo(other.isSetRights());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRights()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.Rights, other.Rights);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSchedulerDate()).compareTo(other.isSetSchedulerDate());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSchedulerDate()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.SchedulerDate, other.SchedulerDate);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetArrangerForTravel()).compareTo(other.isSetArrangerForTravel());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetArrangerForTravel()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ArrangerForTravel, other.ArrangerForTravel);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetManyLastArrangedUsers()).compareTo(other.isSetManyLastArrangedUsers());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetManyLastArrangedUsers()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ManyLastArrangedUsers, other.ManyLastArrangedUsers);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetShowTravelerFilter()).compareTo(other.isSetShowTravelerFilter());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetShowTravelerFilter()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ShowTravelerFilter, other.ShowTravelerFilter);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetWeekSize()).compareTo(other.isSetWeekSize());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetWeekSize()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.WeekSize, other.WeekSize);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEditedArranger()).compareTo(other.isSetEditedArranger());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEditedArranger()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.EditedArranger, other.EditedArranger);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSearchConfig()).compareTo(other.isSetSearchConfig());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSearchConfig()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.SearchConfig, other.SearchConfig);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetFirstWeekDay()).compareTo(other.isSetFirstWeekDay());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFirstWeekDay()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.FirstWeekDay, other.FirstWeekDay);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Delegates to the copy constructor, so the result shares no lists with this object and holds
	 * freshly constructed User and SearchUserConfig instances.
	 */
	public ScheduleConfig deepCopy() {
		return new ScheduleConfig(this);
	}

	/**
	 * Object fields must be both unset, or both set and equal; a set field against an unset one
	 * makes the objects unequal. List fields use List.equals, so element order matters.
	 */
	public boolean equals(ScheduleConfig that) {
		if (that == null) {
			return false;
		}

		boolean this_present_UserRef = true && this.isSetUserRef();
		boolean that_present_UserRef = true && that.isSetUserRef();
		if (this_present_UserRef || that_present_UserRef) {
			if (!(this_present_UserRef && that_present_UserRef)) {
				return false;
			}
			if (!this.UserRef.equals(that.UserRef)) {
				return false;
			}
		}

		boolean this_present_Language = true && this.isSetLanguage();
		boolean that_present_Language = true && that.isSetLanguage();
		if (this_present_Language || that_present_Language) {
			if (!(this_present_Language && that_present_Language)) {
				return false;
			}
			if (!this.Language.equals(that.Language)) {
				return false;
			}
		}

		boolean this_present_Users = true && this.isSetUsers();
		boolean that_present_Users = true && that.isSetUsers();
		if (this_present_Users || that_present_Users) {
			if (!(this_present_Users && that_present_Users)) {
				return false;
			}
			if (!this.Users.equals(that.Users)) {
				return false;
			}
		}

		boolean this_present_Roles = true && this.isSetRoles();
		boolean that_present_Roles = true && that.isSetRoles();
		if (this_present_Roles || that_present_Roles) {
			if (!(this_present_Roles && that_present_Roles)) {
				return false;
			}
			if (!this.Roles.equals(that.Roles)) {
				return false;
			}
		}

		boolean this_present_Rights = true && this.isSetRights();
		boolean that_present_Rights = true && that.isSetRights();
		if (this_present_Rights || that_present_Rights) {
			if (!(this_present_Rights && that_present_Rights)) {
				return false;
			}
			if (!this.Rights.equals(that.Rights)) {
				return false;
			}
		}

		boolean this_present_SchedulerDate = true && this.isSetSchedulerDate();
		boolean that_present_SchedulerDate = true && that.isSetSchedulerDate();
		if (this_present_SchedulerDate || that_present_SchedulerDate) {
			if (!(this_present_SchedulerDate && that_present_SchedulerDate)) {
				return false;
			}
			if (!this.SchedulerDate.equals(that.SchedulerDate)) {
				return false;
			}
		}

		// The presence flags for the five primitives are the constant true, so these fields are
		// compared by value alone: an unset primitive holding false or 0 equals a set one with the
		// same value.
		boolean this_present_ArrangerForTravel = true;
		boolean that_present_ArrangerForTravel = true;
		if (this_present_ArrangerForTravel || that_present_ArrangerForTravel) {
			if (!(this_present_ArrangerForTravel && that_present_ArrangerForTravel)) {
				return false;
			}
			if (this.ArrangerForTravel != that.ArrangerForTravel) {
				return false;
			}
		}

		boolean this_present_ManyLastArrangedUsers = true;
		boolean that_present_ManyLastArrangedUsers = true;
		if (this_present_ManyLastArrangedUsers || that_present_ManyLastArrangedUsers) {
			if (!(this_present_ManyLastArrangedUsers && that_present_ManyLastArrangedUsers)) {
				return false;
			}
			if (this.ManyLastArrangedUsers != that.ManyLastArrangedUsers) {
				return false;
			}
		}

		boolean this_present_ShowTravelerFilter = true;
		boolean that_present_ShowTravelerFilter = true;
		if (this_present_ShowTravelerFilter || that_present_ShowTravelerFilter) {
			if (!(this_present_ShowTravelerFilter && that_present_ShowTravelerFilter)) {
				return false;
			}
			if (this.ShowTravelerFilter != that.ShowTravelerFilter) {
				return false;
			}
		}

		boolean this_present_WeekSize = true;
		boolean that_present_WeekSize = true;
		if (this_present_WeekSize || that_present_WeekSize) {
			if (!(this_present_WeekSize && that_present_WeekSize)) {
				return false;
			}
			if (this.WeekSize != that.WeekSize) {
				return false;
			}
		}

		boolean this_present_EditedArranger = true && this.isSetEditedArranger();
		boolean that_present_EditedArranger = true && that.isSetEditedArranger();
		if (this_present_EditedArranger || that_present_EditedArranger) {
			if (!(this_present_EditedArranger && that_present_EditedArranger)) {
				return false;
			}
			if (!this.EditedArranger.equals(that.EditedArranger)) {
				return false;
			}
		}

		boolean this_present_SearchConfig = true && this.isSetSearchConfig();
		boolean that_present_SearchConfig = true && that.isSetSearchConfig();
		if (this_present_SearchConfig || that_present_SearchConfig) {
			if (!(this_present_SearchConfig && that_present_SearchConfig)) {
				return false;
			}
			if (!this.SearchConfig.equals(that.SearchConfig)) {
				return false;
			}
		}

		boolean this_present_FirstWeekDay = true;
		boolean that_present_FirstWeekDay = true;
		if (this_present_FirstWeekDay || that_present_FirstWeekDay) {
			if (!(this_present_FirstWeekDay && that_present_FirstWeekDay)) {
				return false;
			}
			if (this.FirstWeekDay != that.FirstWeekDay) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Accepts any object; null and anything that is not a ScheduleConfig are unequal, and
	 * everything else goes to the typed overload above.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof ScheduleConfig) {
			return this.equals((ScheduleConfig) that);
		}
		return false;
	}
	
	/**
	 * Returns the same constant for every instance, so equal objects always share a hash code
	 * whatever their contents.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Resolves a numeric Thrift id to its _Fields constant; an unknown id gives null.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	public String getEditedArranger() {
		return this.EditedArranger;
	}

	/**
	 * Reflective getter keyed by _Fields. Object fields come back as stored, possibly null, and
	 * primitives are boxed whether or not their isset bit is on. Every constant has a case, so the
	 * closing throw is not reached for a non-null field, while a null field throws
	 * NullPointerException from the switch itself.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case USER_REF:
			return getUserRef();

		case LANGUAGE:
			return getLanguage();

		case USERS:
			return getUsers();

		case ROLES:
			return getRoles();

		case RIGHTS:
			return getRights();

		case SCHEDULER_DATE:
			return getSchedulerDate();

		case ARRANGER_FOR_TRAVEL:
			return Boolean.valueOf(isArrangerForTravel());

		case MANY_LAST_ARRANGED_USERS:
			return Boolean.valueOf(isManyLastArrangedUsers());

		case SHOW_TRAVELER_FILTER:
			return Boolean.valueOf(isShowTravelerFilter());

		case WEEK_SIZE:
			return Integer.valueOf(getWeekSize());

		case EDITED_ARRANGER:
			return getEditedArranger();

		case SEARCH_CONFIG:
			return getSearchConfig();

		case FIRST_WEEK_DAY:
			return Integer.valueOf(getFirstWeekDay());

		}
		throw new IllegalStateException();
	}

	public int getFirstWeekDay() {
		return this.FirstWeekDay;
	}

	public String getLanguage() {
		return this.Language;
	}

	public List<ScheduleCommand> getRights() {
		return this.Rights;
	}

	/**
	 * Returns null rather than an empty iterator when Rights is unset, so callers must check;
	 * getRightsSize reports 0 for the same case.
	 */
	public Iterator<ScheduleCommand> getRightsIterator() {
		return this.Rights == null ? null : this.Rights.iterator();
	}

	public int getRightsSize() {
		return this.Rights == null ? 0 : this.Rights.size();
	}

	public List<String> getRoles() {
		return this.Roles;
	}

	/**
	 * Same null-when-unset rule as getRightsIterator.
	 */
	public Iterator<String> getRolesIterator() {
		return this.Roles == null ? null : this.Roles.iterator();
	}

	public int getRolesSize() {
		return this.Roles == null ? 0 : this.Roles.size();
	}

	public String getSchedulerDate() {
		return this.SchedulerDate;
	}

	public SearchUserConfig getSearchConfig() {
		return this.SearchConfig;
	}

	public String getUserRef() {
		return this.UserRef;
	}

	public List<User> getUsers() {
		return this.Users;
	}

	/**
	 * Same null-when-unset rule; iterating while another caller modifies the shared list follows
	 * ordinary ArrayList behaviour.
	 */
	public Iterator<User> getUsersIterator() {
		return this.Users == null ? null : this.Users.iterator();
	}

	public int getUsersSize() {
		return this.Users == null ? 0 : this.Users.size();
	}

	public int getWeekSize() {
		return this.WeekSize;
	}

	public boolean isArrangerForTravel() {
		return this.ArrangerForTravel;
	}

	public boolean isManyLastArrangedUsers() {
		return this.ManyLastArrangedUsers;
	}

	/**
	 * Rejects a null field with IllegalArgumentException, then dispatches to the matching
	 * per-field check. Each constant has a case, so the final throw is not reached.
	 */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case USER_REF:
			return isSetUserRef();
		case LANGUAGE:
			return isSetLanguage();
		case USERS:
			return isSetUsers();
		case ROLES:
			return isSetRoles();
		case RIGHTS:
			return isSetRights();
		case SCHEDULER_DATE:
			return isSetSchedulerDate();
		case ARRANGER_FOR_TRAVEL:
			return isSetArrangerForTravel();
		case MANY_LAST_ARRANGED_USERS:
			return isSetManyLastArrangedUsers();
		case SHOW_TRAVELER_FILTER:
			return isSetShowTravelerFilter();
		case WEEK_SIZE:
			return isSetWeekSize();
		case EDITED_ARRANGER:
			return isSetEditedArranger();
		case SEARCH_CONFIG:
			return isSetSearchConfig();
		case FIRST_WEEK_DAY:
			return isSetFirstWeekDay();
		}
		throw new IllegalStateException();
	}

	/**
	 * Primitive presence reads the bit, not the value: false here still counts as set once
	 * setArrangerForTravel, read or the full constructor assigned it.
	 */
	public boolean isSetArrangerForTravel() {
		return __isset_bit_vector.get(__ARRANGERFORTRAVEL_ISSET_ID);
	}

	/**
	 * Object presence is just a non-null check; the same rule holds for each String, list and
	 * SearchConfig field below.
	 */
	public boolean isSetEditedArranger() {
		return this.EditedArranger != null;
	}

	public boolean isSetFirstWeekDay() {
		return __isset_bit_vector.get(__FIRSTWEEKDAY_ISSET_ID);
	}

	public boolean isSetLanguage() {
		return this.Language != null;
	}

	public boolean isSetManyLastArrangedUsers() {
		return __isset_bit_vector.get(__MANYLASTARRANGEDUSERS_ISSET_ID);
	}

	public boolean isSetRights() {
		return this.Rights != null;
	}

	public boolean isSetRoles() {
		return this.Roles != null;
	}

	public boolean isSetSchedulerDate() {
		return this.SchedulerDate != null;
	}

	public boolean isSetSearchConfig() {
		return this.SearchConfig != null;
	}

	public boolean isSetShowTravelerFilter() {
		return __isset_bit_vector.get(__SHOWTRAVELERFILTER_ISSET_ID);
	}

	public boolean isSetUserRef() {
		return this.UserRef != null;
	}

	public boolean isSetUsers() {
		return this.Users != null;
	}

	public boolean isSetWeekSize() {
		return __isset_bit_vector.get(__WEEKSIZE_ISSET_ID);
	}

	public boolean isShowTravelerFilter() {
		return this.ShowTravelerFilter;
	}
	
	/**
	 * Reads fields until a STOP marker, dispatching on the numeric id. A known id whose wire type
	 * does not match what this struct expects is skipped rather than rejected, as is any unknown
	 * id. Fields absent from the stream keep whatever this object held before the call.
	 */
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField field;
		iprot.readStructBegin();
		while (true) {
			field = iprot.readFieldBegin();
			// The STOP marker is the only normal exit from this loop; anything else leaves through
			// an exception.
			if (field.type == org.apache.thrift.protocol.TType.STOP) {
				break;
			}
			switch (field.id) {
			case 1:
				if (field.type == org.apache.thrift.protocol.TType.STRING) {
					this.UserRef = iprot.readString();
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 12:
				if (field.type == org.apache.thrift.protocol.TType.STRING) {
					this.Language = iprot.readString();
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == org.apache.thrift.protocol.TType.LIST) {
					{
						org.apache.thrift.protocol.TList _list14 = iprot.readListBegin();
						// The list is presized from the count announced on the wire and replaces
						// any earlier Users list instead of appending to it.
						this.Users = new ArrayList<User>(_list14.size);
						for (int _i15 = 0; _i15 < _list14.size; ++_i15) {
							User _elem16;
							_elem16 = new User();
							// Each element reads itself from the same protocol, consuming exactly
							// its own nested struct before the loop moves on.
							_elem16.read(iprot);
							this.Users.add(_elem16);
						}
						iprot.readListEnd();
					}
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == org.apache.thrift.protocol.TType.LIST) {
					{
						org.apache.thrift.protocol.TList _list17 = iprot.readListBegin();
						this.Roles = new ArrayList<String>(_list17.size);
						for (int _i18 = 0; _i18 < _list17.size; ++_i18) {
							String _elem19;
							_elem19 = iprot.readString();
							this.Roles.add(_elem19);
						}
						iprot.readListEnd();
					}
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == org.apache.thrift.protocol.TType.LIST) {
					{
						org.apache.thrift.protocol.TList _list20 = iprot.readListBegin();
						this.Rights = new ArrayList<ScheduleCommand>(_list20.size);
						for (int _i21 = 0; _i21 < _list20.size; ++_i21) {
							ScheduleCommand _elem22;
							// Enum values travel as I32 and are turned back into ScheduleCommand
							// constants through findByValue, mirroring getValue in write.
							_elem22 = ScheduleCommand.findByValue(iprot.readI32());
							this.Rights.add(_elem22);
						}
						iprot.readListEnd();
					}
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == org.apache.thrift.protocol.TType.STRING) {
					this.SchedulerDate = iprot.readString();
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == org.apache.thrift.protocol.TType.BOOL) {
					this.ArrangerForTravel = iprot.readBool();
					// Booleans and ints need their bit set explicitly, because the value alone
					// cannot show that it was read.
					setArrangerForTravelIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == org.apache.thrift.protocol.TType.BOOL) {
					this.ManyLastArrangedUsers = iprot.readBool();
					setManyLastArrangedUsersIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 8:
				if (field.type == org.apache.thrift.protocol.TType.BOOL) {
					this.ShowTravelerFilter = iprot.readBool();
					setShowTravelerFilterIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 9:
				if (field.type == org.apache.thrift.protocol.TType.I32) {
					this.WeekSize = iprot.readI32();
					setWeekSizeIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 10:
				if (field.type == org.apache.thrift.protocol.TType.STRING) {
					this.EditedArranger = iprot.readString();
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 11:
				if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
					this.SearchConfig = new SearchUserConfig();
					this.SearchConfig.read(iprot);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 13:
				if (field.type == org.apache.thrift.protocol.TType.I32) {
					this.FirstWeekDay = iprot.readI32();
					setFirstWeekDayIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Unknown ids are skipped using the announced type, which keeps the stream positioned
			// at the next field header.
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		// Validation runs after the whole struct has been consumed, so the stream is already past
		// this struct even when it throws TProtocolException.
		validate();
	}
	
	/**
	 * Assigning a primitive always marks it set, including false.
	 */
	public void setArrangerForTravel(boolean ArrangerForTravel) {
		this.ArrangerForTravel = ArrangerForTravel;
		setArrangerForTravelIsSet(true);
	}

	/**
	 * Also called with false by clear and the unset path to mark the field absent; the stored
	 * value is left in place.
	 */
	public void setArrangerForTravelIsSet(boolean value) {
		__isset_bit_vector.set(__ARRANGERFORTRAVEL_ISSET_ID, value);
	}

	/**
	 * Passing null here unsets the field, since presence is just non-null.
	 */
	public void setEditedArranger(String EditedArranger) {
		this.EditedArranger = EditedArranger;
	}

	/**
	 * Only false has an effect, clearing the value; true cannot make a null field count as
	 * present.
	 */
	public void setEditedArrangerIsSet(boolean value) {
		if (!value) {
			this.EditedArranger = null;
		}
	}

	/**
	 * Reflective setter keyed by _Fields. A null value unsets the field; anything else is cast to
	 * the field's type, so a value of the wrong type throws ClassCastException. Lists are stored
	 * by reference, and Boolean or Integer values are unboxed into the primitives, which marks
	 * them set.
	 */
	@SuppressWarnings("unchecked")
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case USER_REF:
			if (value == null) {
				unsetUserRef();
			} else {
				setUserRef((String) value);
			}
			break;

		case LANGUAGE:
			if (value == null) {
				unsetLanguage();
			} else {
				setLanguage((String) value);
			}
			break;

		case USERS:
			if (value == null) {
				unsetUsers();
			} else {
				setUsers((List<User>) value);
			}
			break;

		case ROLES:
			if (value == null) {
				unsetRoles();
			} else {
				setRoles((List<String>) value);
			}
			break;

		case RIGHTS:
			if (value == null) {
				unsetRights();
			} else {
				setRights((List<ScheduleCommand>) value);
			}
			break;

		case SCHEDULER_DATE:
			if (value == null) {
				unsetSchedulerDate();
			} else {
				setSchedulerDate((String) value);
			}
			break;

		case ARRANGER_FOR_TRAVEL:
			if (value == null) {
				unsetArrangerForTravel();
			} else {
				setArrangerForTravel((Boolean) value);
			}
			break;

		case MANY_LAST_ARRANGED_USERS:
			if (value == null) {
				unsetManyLastArrangedUsers();
			} else {
				setManyLastArrangedUsers((Boolean) value);
			}
			break;

		case SHOW_TRAVELER_FILTER:
			if (value == null) {
				unsetShowTravelerFilter();
			} else {
				setShowTravelerFilter((Boolean) value);
			}
			break;

		case WEEK_SIZE:
			if (value == null) {
				unsetWeekSize();
			} else {
				setWeekSize((Integer) value);
			}
			break;

		case EDITED_ARRANGER:
			if (value == null) {
				unsetEditedArranger();
			} else {
				setEditedArranger((String) value);
			}
			break;

		case SEARCH_CONFIG:
			if (value == null) {
				unsetSearchConfig();
			} else {
				setSearchConfig((SearchUserConfig) value);
			}
			break;

		case FIRST_WEEK_DAY:
			if (value == null) {
				unsetFirstWeekDay();
			} else {
				setFirstWeekDay((Integer) value);
			}
			break;

		}
	}

	/**
	 * Marks FirstWeekDay set together with the value, in the same way as the other primitive
	 * setters.
	 */
	public void setFirstWeekDay(int FirstWeekDay) {
		this.FirstWeekDay = FirstWeekDay;
		setFirstWeekDayIsSet(true);
	}

	public void setFirstWeekDayIsSet(boolean value) {
		__isset_bit_vector.set(__FIRSTWEEKDAY_ISSET_ID, value);
	}

	public void setLanguage(String Language) {
		this.Language = Language;
	}

	public void setLanguageIsSet(boolean value) {
		if (!value) {
			this.Language = null;
		}
	}

	public void setManyLastArrangedUsers(boolean ManyLastArrangedUsers) {
		this.ManyLastArrangedUsers = ManyLastArrangedUsers;
		setManyLastArrangedUsersIsSet(true);
	}

	public void setManyLastArrangedUsersIsSet(boolean value) {
		__isset_bit_vector.set(__MANYLASTARRANGEDUSERS_ISSET_ID, value);
	}

	/**
	 * Stores the caller's list itself; later changes to that list show up in this object and in
	 * what write emits.
	 */
	public void setRights(List<ScheduleCommand> Rights) {
		this.Rights = Rights;
	}

	public void setRightsIsSet(boolean value) {
		if (!value) {
			this.Rights = null;
		}
	}

	public void setRoles(List<String> Roles) {
		this.Roles = Roles;
	}

	public void setRolesIsSet(boolean value) {
		if (!value) {
			this.Roles = null;
		}
	}

	public void setSchedulerDate(String SchedulerDate) {
		this.SchedulerDate = SchedulerDate;
	}

	public void setSchedulerDateIsSet(boolean value) {
		if (!value) {
			this.SchedulerDate = null;
		}
	}

	public void setSearchConfig(SearchUserConfig SearchConfig) {
		this.SearchConfig = SearchConfig;
	}

	public void setSearchConfigIsSet(boolean value) {
		if (!value) {
			this.SearchConfig = null;
		}
	}

	public void setShowTravelerFilter(boolean ShowTravelerFilter) {
		this.ShowTravelerFilter = ShowTravelerFilter;
		setShowTravelerFilterIsSet(true);
	}

	public void setShowTravelerFilterIsSet(boolean value) {
		__isset_bit_vector.set(__SHOWTRAVELERFILTER_ISSET_ID, value);
	}

	public void setUserRef(String UserRef) {
		this.UserRef = UserRef;
	}

	public void setUserRefIsSet(boolean value) {
		if (!value) {
			this.UserRef = null;
		}
	}

	public void setUsers(List<User> Users) {
		this.Users = Users;
	}

	public void setUsersIsSet(boolean value) {
		if (!value) {
			this.Users = null;
		}
	}

	public void setWeekSize(int WeekSize) {
		this.WeekSize = WeekSize;
		setWeekSizeIsSet(true);
	}

	public void setWeekSizeIsSet(boolean value) {
		__isset_bit_vector.set(__WEEKSIZE_ISSET_ID, value);
	}

	/**
	 * Prints every field in declaration order as Name:value separated by commas, writing null for
	 * unset object fields. Primitives print their current value even when unset, so the text
	 * cannot tell an unset WeekSize from a set 0.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ScheduleConfig(");
		boolean first = true;

		sb.append("UserRef:");
		if (this.UserRef == null) {
			sb.append("null");
		} else {
			sb.append(this.UserRef);
		}
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("Language:");
		if (this.Language == null) {
			sb.append("null");
		} else {
			sb.append(this.Language);
		}
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("Users:");
		if (this.Users == null) {
			sb.append("null");
		} else {
			sb.append(this.Users);
		}
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("Roles:");
		if (this.Roles == null) {
			sb.append("null");
		} else {
			sb.append(this.Roles);
		}
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("Rights:");
		if (this.Rights == null) {
			sb.append("null");
		} else {
			sb.append(this.Rights);
		}
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("SchedulerDate:");
		if (this.SchedulerDate == null) {
			sb.append("null");
		} else {
			sb.append(this.SchedulerDate);
		}
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("ArrangerForTravel:");
		sb.append(this.ArrangerForTravel);
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("ManyLastArrangedUsers:");
		sb.append(this.ManyLastArrangedUsers);
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("ShowTravelerFilter:");
		sb.append(this.ShowTravelerFilter);
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("WeekSize:");
		sb.append(this.WeekSize);
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("EditedArranger:");
		if (this.EditedArranger == null) {
			sb.append("null");
		} else {
			sb.append(this.EditedArranger);
		}
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("SearchConfig:");
		if (this.SearchConfig == null) {
			sb.append("null");
		} else {
			sb.append(this.SearchConfig);
		}
		first = false;
		if (!first) {
			sb.append(", ");
		}
		sb.append("FirstWeekDay:");
		sb.append(this.FirstWeekDay);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Clears only the bit; isArrangerForTravel keeps returning the old value, but validate and
	 * compareTo now treat the field as missing.
	 */
	public void unsetArrangerForTravel() {
		__isset_bit_vector.clear(__ARRANGERFORTRAVEL_ISSET_ID);
	}

	/**
	 * Equivalent to setEditedArranger(null), since presence of object fields is non-null.
	 */
	public void unsetEditedArranger() {
		this.EditedArranger = null;
	}

	/**
	 * Like the other primitive unsets, leaves FirstWeekDay's value readable while marking it
	 * absent.
	 */
	public void unsetFirstWeekDay() {
		__isset_bit_vector.clear(__FIRSTWEEKDAY_ISSET_ID);
	}

	public void unsetLanguage() {
		this.Language = null;
	}

	public void unsetManyLastArrangedUsers() {
		__isset_bit_vector.clear(__MANYLASTARRANGEDUSERS_ISSET_ID);
	}

	public void unsetRights() {
		this.Rights = null;
	}

	public void unsetRoles() {
		this.Roles = null;
	}

	public void unsetSchedulerDate() {
		this.SchedulerDate = null;
	}

	public void unsetSearchConfig() {
		this.SearchConfig = null;
	}

	public void unsetShowTravelerFilter() {
		__isset_bit_vector.clear(__SHOWTRAVELERFILTER_ISSET_ID);
	}

	public void unsetUserRef() {
		this.UserRef = null;
	}

	public void unsetUsers() {
		this.Users = null;
	}

	public void unsetWeekSize() {
		__isset_bit_vector.clear(__WEEKSIZE_ISSET_ID);
	}

	/**
	 * Every field is required. Checks run in declaration order and the first missing field throws
	 * TProtocolException, whose message names it and embeds toString. Only presence is checked, so
	 * empty lists and empty strings pass.
	 */
	public void validate() throws org.apache.thrift.TException {
		if (!isSetUserRef()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'UserRef' is unset! Struct:" + toString());
		}

		if (!isSetLanguage()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'Language' is unset! Struct:" + toString());
		}

		if (!isSetUsers()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'Users' is unset! Struct:" + toString());
		}

		if (!isSetRoles()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'Roles' is unset! Struct:" + toString());
		}

		if (!isSetRights()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'Rights' is unset! Struct:" + toString());
		}

		if (!isSetSchedulerDate()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'SchedulerDate' is unset! Struct:" + toString());
		}

		if (!isSetArrangerForTravel()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'ArrangerForTravel' is unset! Struct:" + toString());
		}

		if (!isSetManyLastArrangedUsers()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'ManyLastArrangedUsers' is unset! Struct:" + toString());
		}

		if (!isSetShowTravelerFilter()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'ShowTravelerFilter' is unset! Struct:" + toString());
		}

		if (!isSetWeekSize()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'WeekSize' is unset! Struct:" + toString());
		}

		if (!isSetEditedArranger()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'EditedArranger' is unset! Struct:" + toString());
		}

		if (!isSetSearchConfig()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'SearchConfig' is unset! Struct:" + toString());
		}

		if (!isSetFirstWeekDay()) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'FirstWeekDay' is unset! Struct:" + toString());
		}
	}

	/**
	 * Validates before writing, so an incomplete object throws before anything reaches the
	 * protocol. Fields go out in ascending id order, which places Language, id 12, after
	 * SearchConfig, id 11; read matches by id, so this order does not matter when reading back.
	 */
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		validate();
		oprot.writeStructBegin(STRUCT_DESC);
		if (this.UserRef != null) {
			oprot.writeFieldBegin(USER_REF_FIELD_DESC);
			oprot.writeString(this.UserRef);
			oprot.writeFieldEnd();
		}
		if (this.Users != null) {
			oprot.writeFieldBegin(USERS_FIELD_DESC);
			{
				// The list header carries the element type and count, which read uses to presize
				// its ArrayList and to know how many elements follow.
				oprot.writeListBegin(new org.apache.thrift.protocol.TList(
						org.apache.thrift.protocol.TType.STRUCT,
						this.Users.size()));
				for (User _iter23 : this.Users) {
					_iter23.write(oprot);
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
		if (this.Roles != null) {
			oprot.writeFieldBegin(ROLES_FIELD_DESC);
			{
				oprot.writeListBegin(new org.apache.thrift.protocol.TList(
						org.apache.thrift.protocol.TType.STRING,
						this.Roles.size()));
				for (String _iter24 : this.Roles) {
					oprot.writeString(_iter24);
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
		if (this.Rights != null) {
			oprot.writeFieldBegin(RIGHTS_FIELD_DESC);
			{
				oprot.writeListBegin(new org.apache.thrift.protocol.TList(
						org.apache.thrift.protocol.TType.I32, this.Rights
								.size()));
				for (ScheduleCommand _iter25 : this.Rights) {
					// Each enum constant goes out as its integer value, the counterpart of
					// findByValue in read.
					oprot.writeI32(_iter25.getValue());
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
		if (this.SchedulerDate != null) {
			oprot.writeFieldBegin(SCHEDULER_DATE_FIELD_DESC);
			oprot.writeString(this.SchedulerDate);
			oprot.writeFieldEnd();
		}
		// Primitives are written unconditionally; after validate every one of them is known to be
		// set.
		oprot.writeFieldBegin(ARRANGER_FOR_TRAVEL_FIELD_DESC);
		oprot.writeBool(this.ArrangerForTravel);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(MANY_LAST_ARRANGED_USERS_FIELD_DESC);
		oprot.writeBool(this.ManyLastArrangedUsers);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(SHOW_TRAVELER_FILTER_FIELD_DESC);
		oprot.writeBool(this.ShowTravelerFilter);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(WEEK_SIZE_FIELD_DESC);
		oprot.writeI32(this.WeekSize);
		oprot.writeFieldEnd();
		if (this.EditedArranger != null) {
			oprot.writeFieldBegin(EDITED_ARRANGER_FIELD_DESC);
			oprot.writeString(this.EditedArranger);
			oprot.writeFieldEnd();
		}
		if (this.SearchConfig != null) {
			oprot.writeFieldBegin(SEARCH_CONFIG_FIELD_DESC);
			this.SearchConfig.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.Language != null) {
			oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
			oprot.writeString(this.Language);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(FIRST_WEEK_DAY_FIELD_DESC);
		oprot.writeI32(this.FirstWeekDay);
		oprot.writeFieldEnd();
		// The stop marker is what ends read's field loop.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	// Tracks which primitive fields have been assigned
	private BitSet __isset_bit_vector = new BitSet(5);

	/**
	 * Bit positions in __isset_bit_vector, one per primitive field; each setter, unsetter and
	 * isSet method for a primitive must use the same index or presence checks will read the wrong
	 * flag.
	 */
	private static final int __ARRANGERFORTRAVEL_ISSET_ID = 0;
	private static final int __MANYLASTARRANGEDUSERS_ISSET_ID = 1;
	private static final int __SHOWTRAVELERFILTER_ISSET_ID = 2;
	private static final int __WEEKSIZE_ISSET_ID = 3;
	private static final int __FIRSTWEEKDAY_ISSET_ID = 4;
	
	/**
	 * Reflective description of each field keyed by _Fields, made unmodifiable once built and
	 * registered with FieldMetaData so generic Thrift code can look it up by class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	static {
		// EnumMap keeps entries in _Fields declaration order. Each entry gives the field name, a
		// requirement byte that is the same for all thirteen fields, and a value descriptor; list
		// entries nest an element descriptor, and struct or enum entries name their class.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
				_Fields.class);
		tmpMap.put(_Fields.USER_REF, new FieldMetaData("UserRef",
				(byte) 1,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("Language",
				(byte) 1,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.USERS,
				new FieldMetaData("Users", (byte) 1,
						new ListMetaData((byte) 15,
								new StructMetaData((byte) 12,
										User.class))));
		tmpMap.put(_Fields.ROLES, new FieldMetaData(
				"Roles",
				(byte) 1,
				new ListMetaData((byte) 15,
						new FieldValueMetaData((byte) 11))));
		tmpMap.put(_Fields.RIGHTS, new FieldMetaData(
				"Rights",
				(byte) 1,
				new ListMetaData((byte) 15,
						new EnumMetaData((byte) 16,
								ScheduleCommand.class))));
		tmpMap.put(_Fields.SCHEDULER_DATE, new FieldMetaData("SchedulerDate",
				(byte) 1,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.ARRANGER_FOR_TRAVEL, new FieldMetaData("ArrangerForTravel",
				(byte) 1,
				new FieldValueMetaData((byte) 2)));
		tmpMap.put(_Fields.MANY_LAST_ARRANGED_USERS, new FieldMetaData("ManyLastArrangedUsers",
				(byte) 1,
				new FieldValueMetaData((byte) 2)));
		tmpMap.put(_Fields.SHOW_TRAVELER_FILTER,
				new FieldMetaData("ShowTravelerFilter", (byte) 1,
						new FieldValueMetaData((byte) 2)));
		tmpMap.put(_Fields.WEEK_SIZE, new FieldMetaData("WeekSize",
				(byte) 1,
				new FieldValueMetaData((byte) 8)));
		tmpMap.put(_Fields.EDITED_ARRANGER, new FieldMetaData("EditedArranger",
				(byte) 1,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.SEARCH_CONFIG, new FieldMetaData("SearchConfig",
				(byte) 1,
				new StructMetaData((byte) 12,
						SearchUserConfig.class)));
		tmpMap.put(_Fields.FIRST_WEEK_DAY, new FieldMetaData("FirstWeekDay", (byte) 1,
				new FieldValueMetaData((byte) 8)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registration happens once, when the class initializes, so the lookup is available before
		// any instance exists.
		FieldMetaData.addStructMetaDataMap(ScheduleConfig.class,
				metaDataMap);
	}

	/**
	 * Maps each field to its Thrift id and name. Constants appear in declaration order, not id
	 * order, so ordinal() is not the id: LANGUAGE has ordinal 1 but id 12.
	 */
	public enum _Fields implements org.apache.thrift.TFieldIdEnum {
		USER_REF((short) 1, "UserRef"), 
		LANGUAGE((short) 12, "Language"), 
		USERS((short) 2, "Users"), 
		ROLES((short) 3, "Roles"), 
		RIGHTS((short) 4, "Rights"), 
		SCHEDULER_DATE((short) 5, "SchedulerDate"), 
		ARRANGER_FOR_TRAVEL((short) 6, "ArrangerForTravel"),
		MANY_LAST_ARRANGED_USERS((short) 7, "ManyLastArrangedUsers"), 
		SHOW_TRAVELER_FILTER((short) 8, "ShowTravelerFilter"), 
		WEEK_SIZE((short) 9, "WeekSize"), 
		EDITED_ARRANGER((short) 10, "EditedArranger"), 
		SEARCH_CONFIG((short) 11, "SearchConfig"), 
		FIRST_WEEK_DAY((short) 13, "FirstWeekDay");

		/**
		 * Filled once in the static block from every constant's name; lookups are case-sensitive
		 * and give null for an unknown name.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		/**
		 * Switch on the id covering 1 through 13; any id outside that range returns null.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return USER_REF;
			case 12:
				return LANGUAGE;
			case 2:
				return USERS;
			case 3:
				return ROLES;
			case 4:
				return RIGHTS;
			case 5:
				return SCHEDULER_DATE;
			case 6:
				return ARRANGER_FOR_TRAVEL;
			case 7:
				return MANY_LAST_ARRANGED_USERS;
			case 8:
				return SHOW_TRAVELER_FILTER;
			case 9:
				return WEEK_SIZE;
			case 10:
				return EDITED_ARRANGER; 
			case 11:
				return SEARCH_CONFIG;
			case 13:
				return FIRST_WEEK_DAY;    
			default:
				return null;
			}
		}

		/**
		 * Same lookup but throws IllegalArgumentException naming the id, so 14 gives the message
		 * "Field 14 doesn't exist!".
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			}
			return fields;
		}

		private final short _thriftId;

		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		public String getFieldName() {
			return _fieldName;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}
	}
}
