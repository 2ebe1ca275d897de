/*
 * Shows a terms-of-use dialog, gated by the screen resolution category read from
 * MainActivity.mResolution. A value of -1 or 0 shows a low-resolution notice whose OK button ends
 * the process. A value of 1 shows a medium-resolution notice whose OK button opens the legal
 * dialog. Any other value opens the legal dialog directly. The Accept and Deny buttons wrap
 * BUTT_ACCEPT or BUTT_DENY in a DialogData and pass it to
 * StateMachine.mCurrentScreen.dialogResult, so the current screen decides what happens next. Each
 * builder method replaces mBuilder and mDialog, so closeAndExit dismisses whichever dialog was
 * stored last.
 */
package com.albenex.mobility.screens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.work.DialogData;

import java.util.Locale;

//////////////////////////////////////////////////////////
public class DialogLegalText extends DialogBase {
	/**
	 * Holds the dialog most recently created by one of the builder methods. On the medium path it
	 * first holds the notice and is then replaced by the legal dialog when OK is pressed.
	 */
	Dialog 						mDialog;

	/**
	 * Replaced with a fresh builder by each builder method, so no settings carry over from one
	 * dialog to the next.
	 */
	AlertDialog.Builder			mBuilder;

	/**
	 * Action codes stored in DialogData.mAction. The screen that receives dialogResult compares
	 * against these values to tell Accept from Deny.
	 */
	static final int BUTT_ACCEPT 			= 0;
	static final int BUTT_DENY             	= 1;

	////////////////////////////////////////////////
	public DialogLegalText() {
		// Showing a dialog is a side effect of construction, so MainActivity.mActivity must
		// already be set. -1 is handled the same as 0. For example, mResolution 2 skips both
		// notices and reaches makeLegalDialog in the else branch.
		if ((MainActivity.mResolution == -1) || (MainActivity.mResolution == 0)) {
				makeResolutionDialogSmall();
		} else if (MainActivity.mResolution == 1) {
				makeResolutionDialogNormal(); // ready to show it and make the legal text dial afterward
		} else { // larger resolutions
				makeLegalDialog();
		}

	}

	/////////////////////////////////////////////////////
	private void makeLegalDialog() {
		// The builder uses the activity as its context. Both versions of the terms below are
		// hard-coded in the source, not loaded from string resources, so a change to the terms
		// must be made in both branches.
		mBuilder 	= new AlertDialog.Builder(MainActivity.mActivity);

		// Every French locale, fr_CA or fr_BE as well as fr and fr_FR, picks the French text.
		if(Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())){
			// French version of the terms, shown as one scrollable message.
			mBuilder.setMessage("Conditions Générales d’utilisation de l’application mobile KDS\n" +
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
					"L’Application peut être téléchargée sur le site internet de KDS http://www.vendor.example/ quand vous vous connectez à votre Compte Client KDS ou sur les boutiques virtuelles des différentes plate-formes supportées.\n" +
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
					"KDS pourra à tout moment modifier les CGU. Vous serez informé de ces modifications lors de la première connexion à votre Compte Client KDS faisant suite à la modification. Vous devrez alors accepter les CGU modifiées; à défaut, vous ne pourrez plus accéder à votre compte KDS depuis l’Application.\n");
		} else {
			// Any language other than French, for example German or Spanish, falls through to this
			// English version.
			mBuilder.setMessage("KDS mobile application Terms and conditions of use\n" +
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
					"The App is offered for download from KDS website at http://www.vendor.example/, when you log into your KDS Customer Account.\n" +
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
					"At any time KDS may amend these T&Cs. You will be informed of such modification on you first access to your KDS Corporate Account following such modification. You will then have to accept and agree the amended T&Cs or you will not be granted access to your KDS Customer Account through the App.");
		}
		// The button label comes from a string resource, unlike the message. Each click builds a
		// new DialogData, so no result object is shared between clicks or dialogs.
		mBuilder.setPositiveButton(UtilAndroid.getText(R.string.T_LEGAL_BUTT_ACCEPT), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				DialogData dialogData = new DialogData();
				dialogData.mAction = BUTT_ACCEPT;
				// StateMachine.mCurrentScreen is read at click time, not when the dialog was
				// built. If the screen changed while the dialog was open, the result goes to the
				// new screen.
				StateMachine.mCurrentScreen.dialogResult(dialogData);
			}
		});
		// Same path as Accept, but with BUTT_DENY. The dialog does not decide what a refusal
		// means; that is left to the receiving screen.
		mBuilder.setNegativeButton(UtilAndroid.getText(R.string.T_LEGAL_BUTT_DENY), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				DialogData dialogData = new DialogData();
				dialogData.mAction = BUTT_DENY;
				StateMachine.mCurrentScreen.dialogResult(dialogData);
			}
		});
		mBuilder.create();
		// The instance stored in mDialog is the one shown below, so closeAndExit dismisses the
		// same dialog the user sees.
		mDialog = mBuilder.create();
		mDialog.show();
	}
	
	///////////////////////////////////////////////
	private void makeResolutionDialogNormal() {
		// Medium-resolution path: a notice comes first, and the legal dialog is built only after
		// the user confirms it.
		mBuilder 		= new AlertDialog.Builder(MainActivity.mActivity);
		mBuilder.setMessage(UtilAndroid.getText(R.string.T_MEDIUM_RESOLUTION_MESSAGE));
		mBuilder.setPositiveButton(UtilAndroid.getText(R.string.T_AND_BUTT_OK), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Runs after AlertDialog closes the notice on the button press. It overwrites
				// mBuilder and mDialog, so from here on closeAndExit refers to the legal dialog.
				makeLegalDialog();
			}
		});
		mBuilder.create();
		mDialog = mBuilder.create();
		mDialog.show();
	}

	///////////////////////////////////////////////
	private void makeResolutionDialogSmall() {
		// Low-resolution path: the notice is the only dialog shown, and no legal dialog or
		// DialogData follows.
		mBuilder 		= new AlertDialog.Builder(MainActivity.mActivity);
		mBuilder.setMessage(UtilAndroid.getText(R.string.T_LOW_RESOLUTION_MESSAGE));
		mBuilder.setPositiveButton(UtilAndroid.getText(R.string.T_AND_BUTT_OK), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Ends the whole process with status 0 without going through the activity's
				// lifecycle callbacks. No result is sent to the current screen.
				System.exit(0);
			}
		});
		mBuilder.create();
		mDialog = mBuilder.create();
		mDialog.show();
	}

	///////////////////////////////////////////////
	public void closeAndExit() {
		// Only dismisses the stored dialog; it does not end the process or send a result. If
		// called on the medium path before OK is pressed, it dismisses the notice, and the legal
		// dialog never appears.
		mDialog.dismiss();
	}

}
