/*
 * Holds the application's fixed settings as public static final constants: transport and store
 * selectors with their allowed values, relative server endpoint paths, text and image limits,
 * storage key prefixes, direction codes, layout sizes, paging sizes and the terms-of-use texts in
 * English and French. The class has no methods and no mutable state, so callers read the fields
 * directly and no call order matters. Every field except BOOK_LIST_ITEMS_PER_PAGE is set from a
 * literal or from another constant of this class. Java inlines such values into the classes that
 * read them, so changing one needs those classes recompiled as well.
 */
package com.albenex.mobility;

import com.albenex.mobility.work.AppHeart;

/**
 * Declares only static fields and no instance members, so code reads each value as AppConfig.NAME
 * and never needs an object of this class.
 */
public class AppConfig 
{
		// ================================================================================================
		/** true or false - do you need to compile application with DEBUG enabled ? */
		public static final boolean ENABLE_DEBUG 			= true;

		// ================================================================================================
		/**
		 * Main transport type used to operate with HTTP protocol
		 * <ul>
		 * <li> HTTP(S) connection </li>
		 * <li> Socket connection </li>
		 * </ul>
		 */
		public static final int mTransportType						= AppConfig.TRANSPORT_TYPE_HTTP_CONNECTION;			
		/**
		 * These constants are used to identify the Transport type supported by KDS.
		 * @see AppConfig.mTransportType for details
		 */
		public static final int TRANSPORT_TYPE_HTTP_CONNECTION 		= 0;
		/**
		 * The two transport codes must stay distinct so that mTransportType selects exactly one
		 * mode. mTransportType above names the HTTP constant through the class name, which Java
		 * allows before that constant is declared. Because both are constant expressions,
		 * mTransportType resolves to 0, not to a default value.
		 */
		public static final int TRANSPORT_TYPE_SOCKET_CONNECTION 	= 1;
		
		/** URL suffix for appstore update check */
		public static final String APPSTORE_URL_SUFFIX 				= "Mobility.svc/AppStore";
		
		/**
		 * Kept as a charset name string rather than a Charset object. UTF-8 is one of the charsets
		 * every Java platform must support, so a lookup by this name does not fail at run time.
		 */
		public static final String STRINGS_ENCODING					= "UTF-8";
		
		// ------------------------------------------------ THRIFT URL SUFFIXES ------------------------------------------------
		public static final String THRIFT_PING_SUFFIX			 	= "pages/ThriftServices/PingHandler.ashx";
		/**
		 * The endpoint suffixes have no leading slash, so they only form a valid path when
		 * appended to a base URL that ends in a slash, as HARDCODED_API_URL below does.
		 */
		public static final String THRIFT_REFERENCE_DATA_SUFFIX 	= "pages/ThriftServices/ReferenceDataHandler.ashx";
		/**
		 * Follows the same relative form as the ping and reference-data paths, differing only in
		 * the handler file name. Keep that form if another handler is added.
		 */
		public static final String THRIFT_TRANSPORT_SEARCH_SUFFIX 	= "pages/ThriftServices/TransportSearchHandler.ashx";
		
	            
        // ================================================================================================
		public static final String APP_NAME             			= "Android";
		/**
		 * Repeats the package declared at the top of the file as a plain string. Renaming the
		 * package does not update this value, so the two must be changed together.
		 */
		public static final String PACKAGE_NAME        				= "com.albenex.mobility";
		
		/** Version file name */
		public static final String VERSION_FILE_NAME 				= "BlackBerry/version-info.txt";
		
	    // ================================================================================================
		/**
		 * These constants are used to identify the store type.
		 * @see AppConfig.mStoreType for details
		 */
		public static final int STORE_TYPE_MIDP2 					= 0;
		/**
		 * Store type codes are compared by value. MIDP2 is 0 and RIM is 1, and any new store type
		 * needs a value not already used here.
		 */
		public static final int STORE_TYPE_RIM 						= 1;
		/**
		 * Fixed to the RIM code, 1. Because this is a constant, a branch on mStoreType can only
		 * take its RIM path unless the value is changed here and the readers are recompiled.
		 */
		public static final int mStoreType 							= STORE_TYPE_RIM;
		

		/**
		 * Pattern letters follow the standard Java date format syntax. Upper-case MM means month,
		 * while lower-case mm would mean minutes. The fifth day of the third month therefore comes
		 * out as a four-digit year followed by -03-05, and lexical order of such strings matches
		 * date order.
		 */
		public static final String DATE_FORMAT 						= "yyyy-MM-dd";		
		
		/** My Trips request emulation (debug switch) */
		public static final boolean ENABLE_MY_TRIPS_REQUEST 		= false;
		/** Number of trips to request */
		public static final int MY_TRIPS_AMOUNT  					= 5;
		
		/** Expiration period (in days) */
		public static final int EXPIRATION_DAYS						= 15;					
		/** Android : image scaling limits */
		public static final int ANDROID_IMAGE_RECEIPT_PREVIEW_MAX_LENGTH = 360;
		/**
		 * Upload size limit, kept above the 360 preview limit so that an image sent to the server
		 * can hold more detail than the on-screen receipt preview.
		 */
		public static final int ANDROID_IMAGE_TO_SERVER_MAX_LENGTH 		= 1024;
		/**
		 * A mid-range quality value. A lower number gives a smaller upload at the cost of detail,
		 * and a higher one does the reverse.
		 */
		public static final int ANDROID_IMAGE_TO_SERVER_QUALITY 		= 50;
		/**
		 * Passport preview limit, set slightly below the receipt preview limit of 360.
		 */
		public static final int ANDROID_PASSPORT_PREVIEW_MAX_LENGTH 	= 320;
		
		/**
		 * Layout sizes are plain integers with no unit or density conversion applied here. Any
		 * scaling for screen density has to happen where they are read.
		 */
		public static final int ANDROID_MAIN_MENU_ITEM_WIDTH 			= 82;
		/**
		 * Main menu height, set independently of the item width above.
		 */
		public static final int ANDROID_MAIN_MENU_HEIGHT 				= 70;
		/**
		 * Footer height, kept separate from the menu height so the two can be tuned independently.
		 */
		public static final int ANDROID_NEW_FOOTER_HEIGHT				= 49;
				
		/**
		 * Upper bound on free-text length. At 2000 it is far larger than the expense field limits
		 * below.
		 */
		public static final int LIMIT_TEXT_BOX 						= 2000;
		
		/**
		 * Limit for numeric expense entry. 30 comfortably covers a decimal amount with separators,
		 * while still rejecting runaway input.
		 */
		public static final int LIMIT_EXPENSE_REAL_NUMBERS			= 30;
		/**
		 * Vendor name limit of 256, larger than the numeric limit because names are free text.
		 */
		public static final int LIMIT_EXPENSE_VENDOR_EDIT 			= 256;
		
		/** Size of the reading buffer (in bytes) */
		public static final int READING_BUFFER_SIZE 				= 4096;
		/** Log file name */
		public static final String LOG_FILE_NAME 					= "kds_log.txt";
		/** Prefixes used for saved data */
		public static final String SAVE_PREFIX_USER_DATA			= "uq22cret0f";
		/**
		 * The prefixes must all differ so that keys built from them cannot collide. Changing one
		 * means data already saved under the old prefix will no longer be found through it.
		 */
		public static final String SAVE_PREFIX_USER_ANDROID_DATA				= "abc77ss21";
		/**
		 * Trip detail data gets its own prefix so it can be stored and cleared apart from user
		 * data.
		 */
		public static final String SAVE_PREFIX_TRIP_DETAIL_DATA 				= "y6spuz9s";
		/**
		 * Expense data likewise has a separate prefix from trip and user data.
		 */
		public static final String SAVE_PREFIX_EXPENSE_DATA 					= "nejk77or04";
		/**
		 * User flags use their own prefix, kept distinct from the user data prefixes above it.
		 */
		public static final String SAVE_PREFIX_USER_FLAGS  						= "u892wxe3r";
		
		/** Directions */
		public static final int DIRECTION_UP 				= 0;
		/**
		 * Direction codes run 0 to 3 with the vertical pair first. A value below 2 is therefore up
		 * or down, and 2 or above is left or right; for example, DIRECTION_DOWN is 1, so it falls
		 * in the vertical pair.
		 */
		public static final int DIRECTION_DOWN 				= 1;
		/**
		 * LEFT is 2, the first of the horizontal pair, so the below-2 test places it on the
		 * horizontal side.
		 */
		public static final int DIRECTION_LEFT 				= 2;
		/**
		 * RIGHT, 3, is the highest code. A value above 3 matches no direction.
		 */
		public static final int DIRECTION_RIGHT 			= 3;	 
		
		/** Welcome screen delay in milliseconds */
		public static final long WELCOME_TIMER				= 2000;
		/** Cheat codes */
		public static final String CHEAT_CODE1 				= "NAPOLEON";
		public static final String CHEAT_CODE2 				= "1973555";
		/** Amount of wrong code allowances */
		public static final int MAX_ALLOWED_WRONG_CODE 		= 3;
		/** Screen size families */ 
		public static final int SCREEN_320_FAMILY 			= 1;
		/**
		 * The larger screen family has the smaller code, 0, so the family codes must only be
		 * compared for equality and never used to order screens by size.
		 */
		public static final int SCREEN_480_FAMILY 			= 0;
		
		/** Services */
		public static final String SERVICE_TRIP_CAR 		= "Car";
		/**
		 * Service names are matched exactly as written. String.equals is case-sensitive, so "rail"
		 * would not match SERVICE_TRIP_RAIL.
		 */
		public static final String SERVICE_TRIP_RAIL 		= "Rail";
		/**
		 * Capitalised the same way as the other service names, first letter upper-case only.
		 */
		public static final String SERVICE_TRIP_AIR 		= "Air";
		/**
		 * Hotel is the only one of the four names that is not a mode of transport, but it follows
		 * the same exact-match rule.
		 */
		public static final String SERVICE_TRIP_HOTEL 		= "Hotel";
		
		/** legal text */
		public final static String LEGAL_TEXT 				=
		"KDS mobile application Terms and conditions of use\n" +
		"\n" +
		"KDS mobile application (the \"App\") is an application that gives KDS eligible users access to their KDS Customer Accounts through smartphones as per the list of brands described in KDS Mobile documentation (the \"Smartphone Device\"). The App is available for all KDS eligible users who have a KDS Corporate account, a KDS Portal account or a KDS Express account (a \"KDS Customer Account\").\n" +
		"\n" +
		"ARTICLE 1  PURPOSE OF THESE TERMS AND CONDITIONS\n" +
		"\n" +
		"These terms and conditions (the \"T&Cs\") are intended to take into consideration the specificities of the use of KDS services through your Smartphone Device. They do not replace the terms and conditions that you have accepted when you created your KDS Customer Account.\n" +
		"\n" +
		"As a result, when using the App through your Smartphone Device you will remain bound by the general KDS services terms and conditions which are applicable to the use of your KDS Customer Account. In the event of a contradiction between the KDS terms and conditions and these T&Cs, the former shall prevail.\n" +
		"\n" +
		"ARTICLE 2  DOWNLOADING THE APP\n" +
		"\n" +
		"The App is offered for download from KDS website at http://www.travelapp.example/, when you log into your KDS Customer Account.\n" +
		"\n" +
		"Some KDS customers may have a Smartphone Device provided for professional purposes by their employers. From time to time, the App may already be downloaded on such company-provided Smartphone Device by the information system administrator.\n" +
		"\n" +
		"ARTICLE 3  INSTALLATION AND ACCOUNT ACTIVATION\n" +
		"\n" +
		"After downloading the App, you will have to proceed with installation. Installing the App requires the creation of a specific KDS Mobile Account (a \"KDS Mobile Account\") with a login and a password different from the ones you provided when you created your KDS Customer Account.\n" +
		"\n" +
		"Once you have created your KDS Mobile Account you will be requested to agree and accept KDS mobile terms and conditions by ticking a box in a pop-up window. By ticking the box, you unconditionally agree and accept all these T&Cs; otherwise you will not be able to complete the installation process.\n" +
		"\n" +
		"ARTICLE 4  PERSONAL INFORMATION AND DATA PROCESSING\n" +
		"\n" +
		"4.1 Data collected\n" +
		"\n" +
		"All personal information collected by KDS is generally collected through regular use of the KDS Customer Account pursuant to KDS services terms and conditions.\n" +
		"\n" +
		"Accessing your KDS Corporate Account through the App on your Smartphone Device may however involve additional data to be collected (for example relating to a Smartphone Device such as BlackBerry® Identification Number or phone number, statistics about your use of KDS services etc.). Such data is collected to provide or improve our services. It may also be used to inform you about our services. KDS does not share, rent or sale your personal information with any third parties.\n" +
		"\n" +
		"All data collected through the App will be collected, processed and stored in compliance with the EU Data Protection Directive (95/46/EC), the French Data Protection Act (\"Loi informatique et libertés\") of 6 January 1978 as amended by the Act of 6 August 2004 and any other applicable law applicable to the Personal Data as may be amended from time to time, (the \"Law on data processing and liberties\") under the same conditions as the data collected when you log into your KDS Customer Account from a computer.\n" +
		"\n" +
		"4.2 Right to access, amend and delete the data\n" +
		"\n" +
		"Under the provisions of Articles 39 and 40 of the \"Loi informatique et Libertés\", you have a right to access, rectify and delete any of your personal data.\n" +
		"\n" +
		"ARTICLE 5  DISCLAIMER\n" +
		"\n" +
		"As a registered KDS customer you are solely responsible for the management of your KDS Customer Account. In particular, you must not reveal your login information to anyone and you are responsible for maintaining the confidentiality and security of your login and password. As a result, all transactions completed through or on your KDS Mobile Account will irrefutably considered as transactions you freely made. You agree to immediately notify KDS of any security breach of and/or any suspicious activity on your KDS Customer Account.\n" +
		"\n" +
		"KDS will not be held liable for any misuse of the App, or any alteration of your data following a misuse of the App in any event, including loss or theft of the mobile device on which the App is installed. In such event, you shall immediately notify KDS thereof and we will suspend the access to your KDS Customer Account through the App.\n" +
		"\n" +
		"ARTICLE 6  INTELLECTUAL PROPERTY\n" +
		"\n" +
		"6.1 Licensing provisions\n" +
		"\n" +
		"The use of the App is provided to you under the terms of the KDS Subscription Agreement  that your company agreed upon when creating your KDS Customer Account. You may not rent, lease, lend, sell, redistribute or sublicense the App. You may not copy (except as expressly permitted by this license), decompile, reverse engineer, disassemble, attempt to derive the source code of, modify, or create derivative works of the App, any updates, or any part thereof. Any attempt to do so is a violation of the rights of KDS. If you breach this restriction, you and your company may be subject to prosecution and damages. The terms of the license will govern any upgrades and updates provided by KDS that replace and/or supplement the original licensing terms, unless such upgrade is accompanied by a separate license in which case the terms of that licence will govern.\n" +
		"\n" +
		"You agree that any services provided by KDS contain proprietary content, information and material that is protected by applicable intellectual property and other laws, including but not limited to copyright, and that You will not use such proprietary content, information or materials in any way whatsoever except for permitted use of the services. No portion of the services may be reproduced in any form or by any means.\n" +
		"\n" +
		"6.2 License termination\n" +
		"\n" +
		"The licence is effective until terminated by your company or KDS under the terms and conditions set out in KDS Subscription Agreement general terms and conditions. Upon termination of the licence, you will no longer be granted access to your KDS Customer Account through the App. In any event, the duration of the license shall not exceed the duration of the intellectual property rights applicable to the App as provided by applicable intellectual property laws and regulations.\n" +
		"\n" +
		"ARTICLE 7  AMENDMENTS\n" +
		"\n" +
		"At any time KDS may amend these T&Cs. You will be informed of such modification on you first access to your KDS Corporate Account following such modification. You will then have to accept and agree the amended T&Cs or you will not be granted access to your KDS Customer Account through the App.";
		
		/** French legal text */
		public final static String LEGAL_TEXT_FR =
		"Conditions Générales d’utilisation de l’application mobile KDS\n" +
		"\n" +
		"L’application mobile KDS (l’« Application ») donne aux clients de KDS la possibilité d’accéder à leurs comptes clients sur leurs smartphones, dont la liste des fabricants supportés est disponible dans la documentation KDS Mobile (le « Smartphone »). L’Application est mise à la disposition de l’ensemble des clients de KDS qui disposent d’un compte KDS Corporate, KDS Portal ou KDS Express (un « Compte Client KDS ») suite à la signature d’un Contrat d’Adhésion aux services  KDS en cours de validité.\n" +
		"\n" +
		"ARTICLE 1\tOBJET DES CONDITIONS GENERALES D’UTILISATION\n" +
		"\n" +
		"Ces conditions générales d’utilisation (les « CGU ») ont pour objet de définir les modalités particulières liées à l’utilisation des services de KDS sur votre Smartphone. Elles ne remplacent pas les conditions générales que vous avez acceptées lorsque vous avez créé votre Compte Client KDS.\n" +
		"\n" +
		"En conséquence, lorsque vous utiliserez l’Application sur votre Smartphone, vous resterez lié par les conditions générales applicables aux services de KDS telles que définies dans le Contrat d’Adhésion aux services KDS que vous avez signé à l’ouverture de votre Compte Client KDS. En cas de contradiction entre les stipulations des conditions générales applicables au Contrat d’Adhésion aux services KDS et les présentes CGU, les premières prévaudront.\n" +
		"\n" +
		"ARTICLE 2\tTELECHARGEMENT DE L’APPLICATION\n" +
		"\n" +
		"L’Application peut être téléchargée sur le site internet de KDS http://www.travelapp.example/ quand vous vous connectez à votre Compte Client KDS ou sur les boutiques virtuelles des différentes plate-formes supportées.\n" +
		"\n" +
		"Certains clients de KDS bénéficient d’un Smartphone fourni par leur employeur pour des raisons professionnelles. Il peut arriver que l’Application soit déjà installée par l’administrateur système sur le Smartphone fourni par la société.\n" +
		"\n" +
		"ARTICLE 3\tINSTALLATION ET ACTIVATION DU COMPTE\n" +
		"\n" +
		"Après avoir téléchargé l’Application, il vous faudra l’installer. L’installation de l’application nécessite la création d’un Compte Mobile KDS spécifique (le « Compte Mobile KDS ») dont l’identifiant et le mot de passe sont différents de ceux que vous avez choisi lors de la création de votre Compte Client KDS.\n" +
		"\n" +
		"Une fois le Compte Mobile KDS créé, il vous sera demandé d’accepter les conditions générales d’utilisation de l’Application en cochant une case dans la fenêtre qui s’affichera. En cochant cette case, vous acceptez de manière inconditionnelle les CGU. A défaut, vous ne pourrez finaliser la procédure d’installation.\n" +
		"\n" +
		"ARTICLE 4\tINFORMATIONS PERSONNELLES ET TRAITEMENT DES DONNEES\n" +
		"\n" +
		"4.1\tDonnées collectées\n" +
		"\n" +
		"La plupart des informations personnelles collectées par KDS sont recueillies dans le cadre de l’utilisation de votre Compte Client KDS conformément aux conditions générales des services KDS.\n" +
		"\n" +
		"Lorsque vous utiliserez l’Application sur votre Smartphone pour accéder à votre Compte Client KDS, des données complémentaires pourront éventuellement être collectées (par exemple, si vous utilisez un Smartphone tel que le BlackBerry®, son numéro d’identification ou votre numéro de téléphone ou encore les statistiques relatives à votre utilisation des services de KDS etc.). Ces données sont collectées pour fournir nos services ou bien les améliorer. Elles peuvent également être utilisées afin de vous tenir informé de nos services. KDS ne partage pas, ne loue pas et ne vend pas vos informations personnelles à des tiers.\n" +
		"\n" +
		"Les données collectées à travers l’Application seront recueillies, traitées et conservées conformément à la Directive Européenne relative à la protection des personnes physiques à l'égard du traitement des données à caractère personnel et à la libre circulation de ces données (95/46/EC), à la loi française relative à l'informatique, aux fichiers et aux libertés (la « Loi Informatique et Libertés ») du 6 janvier 1978 tel que modifiée par la loi du 6 août 2004 ainsi que toutes autres lois applicables à la protection des données qui pourraient évoluer dans le temps (la « Loi sur le traitement des données et les libertés »). Ces données sont recueillies, traitées et conservées dans les mêmes conditions que les données collectées lorsque vous vous connectez à votre Compte Client KDS à partir de votre ordinateur.\n" +
		"\n" +
		"4.2\tDroit d’accès, de rectification et de suppression des données\n" +
		"\n" +
		"Conformément aux dispositions des articles 39 et 40 de la Loi informatique et Libertés, vous bénéficier d’un droit d’accès à vos données, de rectification ou encore de suppression.\n" +
		"\n" +
		"ARTICLE 5\tEXCLUSION DE RESPONSABILITE\n" +
		"\n" +
		"En tant que client adhérent de KDS, vous êtes seul responsable de la gestion de votre Compte Client KDS. En particulier, vous ne devez révéler vos informations de connexion à personne et vous êtes responsable de la confidentialité et de la sécurité de votre identifiant et de votre mot de passe. En conséquence, toutes les transactions faites à partir de ou sur votre Compte Mobile KDS seront considérées, de manière incontestable, comme des transactions que vous aurez acceptées de votre plein gré. Vous acceptez d’informer sans délai KDS de toute atteinte à la sécurité constatée sur votre Compte Client KDS et de toute activité suspicieuse sur ce compte.\n" +
		"\n" +
		"KDS ne sera jamais tenu responsable des utilisations non conformes de l’Application, ou des modifications apportées à vos données suite à un usage non conforme de votre Application, y compris en cas de perte ou de vol de votre Smartphone sur lequel l’Application est installée. Vous devrez informer KDS sans délai de la survenance de tels événements, et nous suspendrons l’accès à votre Compte Client KDS depuis l’Application.\n" +
		"\n" +
		"ARTICLE 6\tPROPRIETE INTELLECTUELLE\n" +
		"\n" +
		"6.1\tLicence d’utilisation\n" +
		"\n" +
		"Le droit d’utiliser l’Application vous est accordée conformément aux stipulations du Contrat d’Adhésion aux services KDS que votre société a acceptées lorsque votre Compte Client KDS a été ouvert. Vous n’êtes pas autorisé à louer, prêter, vendre, redistribuer l’Application ou encore à concéder des sous-licences sur l’Application. Vous n’êtes pas autorisé à copier, (à l’exception des cas expressément autorisés par cette licence), décompiler,  faire de l’ingénierie inverse, désassembler, tenter par tout autre moyen de décoder le code source de l’Application, modifier ou créer des produits dérivés de tout ou partie de l’Application et/ou de ses mises à jours. Toute tentative de contrevenir à ma présente stipulation constitue une violation des droits de KDS. En cas de violation de cette interdiction, votre société et vous-même pourrez faire l’objet de poursuites et d’une action en dommages-intérêts. Les stipulations de la licence seront applicables à toutes les améliorations et mises à jour effectuées par KDS visant à remplacer et/ou à compléter les termes initiaux de la licence, à moins que la licence ne soit accompagnée d’une licence spécifique, auquel cas les stipulations de cette licence viendront à s’appliquer.\n" +
		"\n" +
		"Vous reconnaissez que l’ensemble des services fournis par KDS comporte du contenu propriétaire, des informations et d’autres éléments protégés par des droits de propriété intellectuelle et d’autres droits protégeant, notamment, les droits d’auteur. Vous déclarez en outre que vous n’utiliserez pas le contenu propriétaire, les informations et autres éléments protégés de quelque manière que ce soit, à l’exception des utilisations autorisées dans le cadre des services. Il est interdit de reproduire tout ou partie des services sous quelque forme ou de quelque manière que ce soit.\n" +
		"\n" +
		"6.2\tRésiliation de la licence\n" +
		"\n" +
		"La licence restera en vigueur jusqu’à sa résiliation par votre société ou par KDS conformément aux conditions générales définies au Contrat d’Adhésion aux services KDS. Une fois la licence résiliée, vous n’aurez plus accès à votre Compte Client KDS sur l’Application. En tout état de cause, la durée de la licence ne saurait excéder la durée légale des droits de propriété intellectuelle que KDS détient sur l’Application, tels que définis par les lois et règlements applicables en matière de propriété intellectuelle.\n" +
		"\n" +
		"ARTICLE 7\tMODIFICATIONS\n" +
		"\n" +
		"KDS pourra à tout moment modifier les CGU. Vous serez informé de ces modifications lors de la première connexion à votre Compte Client KDS faisant suite à la modification. Vous devrez alors accepter les CGU modifiées; à défaut, vous ne pourrez plus accéder à votre compte KDS depuis l’Application.\n" +
		"";

		/* List paging support */
		public static final int SUPER_INITIAL_VISIBLE_ITEMS 			= 5;
		/**
		 * Paging sizes for the longer lists. If each page adds SUPER_ITEMS_PER_PAGE to the first
		 * 5, then 5 + 10 + 10 + 10 + 10 = 45 items show after four pages. The next step reaches
		 * 55, so it must be cut to SUPER_MAXIMUM_ITEMS, 50.
		 */
		public static final int SUPER_ITEMS_PER_PAGE 					= 10;	
		/**
		 * Hard cap on list length. Because 50 minus the first 5 is not a whole number of pages,
		 * the last page holds only 5 items.
		 */
		public static final int SUPER_MAXIMUM_ITEMS 					= 50;
		/**
		 * Chosen by a conditional on the debug flag in AppHeart: 2 items per page when hard-coded
		 * data is in use, otherwise 10. The small page size lets paging be seen with only a few
		 * sample bookings.
		 */
		public static final int BOOK_LIST_ITEMS_PER_PAGE  				= AppHeart.DEBUG_USE_HARDCODED_DATA ? 2 : 10;
		
		/**
		 * Default booking hours on a 24-hour clock. Departure at 7 means 07:00 and return at 17
		 * means 17:00, which keeps the return ten hours after the departure on the same day.
		 */
		public static final int BOOKING_DEPARTURE_HH 					= 7;
		/**
		 * Must stay greater than BOOKING_DEPARTURE_HH so that a same-day default return does not
		 * come before the departure.
		 */
		public static final int BOOKING_RETURN_HH 						= 17;
		
		/**
		 * Booking web URL suffix
		 */
		public static final String BOOKING_WEB_SUFFIX 				= "pages/Mobile/Booking.aspx";
				
		/**
		 * Attribute key, matched exactly including its mixed case, under which an API base URL is
		 * looked up.
		 */
		public static final String ATTRIBUTE_API_URL 				= "ApiURL";
		/**
		 * These two constants define KDS API URL
		 * 
		 * API URL is used as following : [BASE URL]/[API SUFFIX 1]/[API SUFFIX 2].
		 *  
		 * API_URL_SUFFIX01 = "1/"
		 * API_URL_SUFFIX02 = "Corporate.svc/"
		 */
		public static final String API_URL_SUFFIX01 					= "1/";
		/**
		 * Both suffixes end with a slash, so a service method path can be appended to the joined
		 * URL without adding a separator.
		 */
		public static final String API_URL_SUFFIX02 					= "Corporate.svc/";
		/**
		 * Base URL used when no other API address is supplied. It ends with a slash, so the
		 * relative suffixes in this class can be appended to it directly.
		 */
		public static final String HARDCODED_API_URL					= "https://api.travelapp.example/";
}
