/*
 * Shows a startup dialog chosen from MainActivity.mResolution the moment the object is
 * constructed, and for the terms step reports the user's accept or deny choice to the screen
 * currently held by StateMachine. A low-resolution notice ends the process when its OK button is
 * pressed. A medium-resolution notice leads to the terms dialog when its OK button is pressed. Any
 * other value shows the terms at once. The builder and dialog fields are shared by every step, so
 * each step overwrites what the previous one left there. MainActivity.mActivity must already refer
 * to a live activity before construction, because every builder is bound to it.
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

/**
 * A DialogBase whose whole flow is started by its constructor; there is no separate show step, so
 * creating an instance puts a dialog on screen.
 */
public class DialogTestResolution extends DialogBase{
	/**
	 * Holds whichever dialog was shown last; after the medium notice's OK it refers to the terms
	 * dialog, not the notice, which decides what closeAndExit dismisses.
	 */
	Dialog mDialog;
	/**
	 * Recreated by each make method, so it never carries settings from an earlier dialog into the
	 * next one.
	 */
	AlertDialog.Builder mBuilder;
	/**
	 * Action code put into DialogData.mAction when the terms are accepted; the receiving screen
	 * tells the two choices apart only by this value, so it must stay distinct from BUTT_DENY.
	 */
	static final int BUTT_ACCEPT=0;
	/**
	 * Action code put into DialogData.mAction when the terms are refused.
	 */
	static final int BUTT_DENY=1;
	/**
	 * Every branch ends by assigning and showing mDialog, so once the constructor returns mDialog
	 * is never null; for example, mResolution 2 or 5 skips both notices and shows the terms
	 * directly.
	 */
	public DialogTestResolution() {
		// -1 or 0: low resolution, 1: medium resolution, anything else goes straight to the terms
		if(MainActivity.mResolution==-1||MainActivity.mResolution==0)
			makeResolutionDialogSmall();
		else if(MainActivity.mResolution==1)
			makeResolutionDialogNormal();
		else 
			makeLegalDialog();
	}
	/**
	 * Builds the terms dialog in the device language and wires its two buttons to
	 * StateMachine.mCurrentScreen; reached from the constructor or from the medium notice's OK
	 * listener.
	 */
	private void makeLegalDialog()
	{
		// Binds the dialog to the current activity; if that activity is gone or not yet set,
		// creating or showing the dialog cannot succeed.
		mBuilder=new AlertDialog.Builder(MainActivity.mActivity);
		// Every French locale, fr_CA or fr_BE as well as fr and fr_FR, gets the French text; all
		// other languages fall through to English.
		if(Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage()))
		{
			// One string literal joined at compile time; paragraphs are separated by blank lines
			// and article numbers are set off from headings with tabs, so edits must keep those
			// separators and should be mirrored in the English text.
			mBuilder.setMessage("Conditions Générales d’utilisation de l’application mobile Northwind\n\n" +
					"L’application mobile Northwind (l’« Application ») donne aux clients de Northwind la possibilité d’accéder à leurs " +
					"comptes clients sur leurs smartphones, dont la liste des fabricants supportés est disponible dans la " +
					"documentation Northwind Mobile (le « Smartphone »). L’Application est mise à la disposition de l’ensemble des " +
					"clients de Northwind qui disposent d’un compte Northwind Corporate, Northwind Portal ou Northwind Express " +
					"(un « Compte Client Northwind ») suite à la signature d’un Contrat d’Adhésion aux services  Northwind en cours de validité.\n\nARTICLE 1\tOBJET DES CONDITIONS GENERALES D’UTILISATION\n\n" +
					"Ces conditions générales d’utilisation (les « CGU ») ont pour objet de définir les modalités particulières liées à l’utilisation des services de Northwind sur votre Smartphone. Elles ne " +
					"remplacent pas les conditions générales que vous avez acceptées lorsque vous avez créé votre Compte Client Northwind.\n\n" +
					"En conséquence, lorsque vous utiliserez l’Application sur votre Smartphone, vous resterez lié par les conditions générales applicables aux services de Northwind telles que définies dans " +
					"le Contrat d’Adhésion aux services Northwind que vous avez signé à l’ouverture de votre Compte Client Northwind. En cas de contradiction entre les stipulations des conditions générales applicables " +
					"au Contrat d’Adhésion aux services Northwind et les présentes CGU, les premières prévaudront.\n\n" +
					"ARTICLE 2\tTELECHARGEMENT DE L’APPLICATION\n\n" +
					"L’Application peut être téléchargée sur le site internet de Northwind http://www.northwind.example/ quand vous vous connectez à votre Compte Client Northwind ou sur les boutiques virtuelles des différentes plate-formes supportées.\n\n" +
					"Certains clients de Northwind bénéficient d’un Smartphone fourni par leur employeur pour des raisons professionnelles. Il peut arriver que l’Application soit déjà installée par l’administrateur système sur le Smartphone fourni par la société.\n\n" +
					"ARTICLE 3\tINSTALLATION ET ACTIVATION DU COMPTE\n\n" +
					"Après avoir téléchargé l’Application, il vous faudra l’installer. L’installation de l’application nécessite la création d’un Compte Mobile Northwind spécifique (le « Compte Mobile Northwind ») dont l’identifiant et le mot de passe sont différents de ceux que vous avez choisi lors de la création de votre Compte Client Northwind.\n\n" +
					"Une fois le Compte Mobile Northwind créé, il vous sera demandé d’accepter les conditions générales d’utilisation de l’Application en cochant une case dans la fenêtre qui s’affichera. En cochant cette case, vous acceptez de manière inconditionnelle les CGU. A défaut, vous ne pourrez finaliser la procédure d’installation.\n\n" +
					"ARTICLE 4\tINFORMATIONS PERSONNELLES ET TRAITEMENT DES DONNEES\n\n" +
					"4.1\tDonnées collectées\n\n" +
					"La plupart des informations personnelles collectées par Northwind sont recueillies dans le cadre de l’utilisation de votre Compte Client Northwind conformément aux conditions générales des services Northwind.\n\n" +
					"Lorsque vous utiliserez l’Application sur votre Smartphone pour accéder à votre Compte Client Northwind, des données complémentaires pourront éventuellement être collectées (par exemple, si vous utilisez un Smartphone tel que le BlackBerry®, son numéro d’identification ou votre numéro de téléphone ou encore les statistiques relatives à votre utilisation des services de Northwind etc.). Ces données sont collectées pour fournir nos services ou bien les améliorer. Elles peuvent également être utilisées afin de vous tenir informé de nos services. Northwind ne partage pas, ne loue pas et ne vend pas vos informations personnelles à des tiers.\n\n" +
					"Les données collectées à travers l’Application seront recueillies, traitées et conservées conformément à la Directive Européenne relative à la protection des personnes physiques à l'égard du traitement des données à caractère personnel et à la libre circulation de ces données (95/46/EC), à la loi française relative à l'informatique, aux fichiers et aux libertés (la « Loi Informatique et Libertés ») du 6 janvier 1978 tel que modifiée par la loi du 6 août 2004 ainsi que toutes autres lois applicables à la protection des données qui pourraient évoluer dans le temps (la « Loi sur le traitement des données et les libertés »). Ces données sont recueillies, traitées et conservées dans les mêmes conditions que les données collectées lorsque vous vous connectez à votre Compte Client Northwind à partir de votre ordinateur.\n\n" +
					"4.2\tDroit d’accès, de rectification et de suppression des données\n\n" +
					"Conformément aux dispositions des articles 39 et 40 de la Loi informatique et Libertés, vous bénéficier d’un droit d’accès à vos données, de rectification ou encore de suppression.\n\n" +
					"ARTICLE 5\tEXCLUSION DE RESPONSABILITE\n\n" +
					"En tant que client adhérent de Northwind, vous êtes seul responsable de la gestion de votre Compte Client Northwind. En particulier, vous ne devez révéler vos informations de connexion à personne et " +
					"vous êtes responsable de la confidentialité et de la sécurité de votre identifiant et de votre mot de passe. En conséquence, toutes les transactions faites à partir de ou sur votre Compte Mobile " +
					"Northwind seront considérées, de manière incontestable, comme des transactions que vous aurez acceptées de votre plein gré. Vous acceptez d’informer sans délai Northwind de toute atteinte à la sécurité " +
					"constatée sur votre Compte Client Northwind et de toute activité suspicieuse sur ce compte.\n\n" +
					"Northwind ne sera jamais tenu responsable des utilisations non conformes de l’Application, ou des modifications apportées à vos données suite à un usage non conforme de votre Application, y compris " +
					"en cas de perte ou de vol de votre Smartphone sur lequel l’Application est installée. Vous devrez informer Northwind sans délai de la survenance de tels événements, et nous suspendrons l’accès " +
					"à votre Compte Client Northwind depuis l’Application.\n\n" +
					"ARTICLE 6\tPROPRIETE INTELLECTUELLE\n\n" +
					"6.1\tLicence d’utilisation\n\n" +
					"Le droit d’utiliser l’Application vous est accordée conformément aux stipulations du Contrat d’Adhésion aux services Northwind que votre société a acceptées lorsque votre Compte " +
					"Client Northwind a été ouvert. Vous n’êtes pas autorisé à louer, prêter, vendre, redistribuer l’Application ou encore à concéder des sous-licences sur l’Application. Vous n’êtes pas " +
					"autorisé à copier, (à l’exception des cas expressément autorisés par cette licence), décompiler,  faire de l’ingénierie inverse, désassembler, tenter par tout autre moyen de décoder le code source de l’Application, modifier ou créer des " +
					"produits dérivés de tout ou partie de l’Application et/ou de ses mises à jours. Toute tentative de contrevenir " +
					"à ma présente stipulation constitue une violation des droits de Northwind. En cas de violation de cette interdiction, votre société et vous-même pourrez faire l’objet de poursuites et " +
					"d’une action en dommages-intérêts. Les stipulations de la licence seront applicables à toutes les améliorations et mises à jour effectuées par Northwind visant à remplacer et/ou à " +
					"compléter les termes initiaux de la licence, à moins que la licence ne soit accompagnée d’une licence spécifique, auquel cas les stipulations de cette licence viendront à s’appliquer.\n\n" +
					"Vous reconnaissez que l’ensemble des services fournis par Northwind comporte du contenu propriétaire, des informations et d’autres éléments protégés par des droits " +
					"de propriété intellectuelle et d’autres droits protégeant, notamment, les droits d’auteur. Vous déclarez en outre que vous n’utiliserez pas le contenu propriétaire, " +
					"les informations et autres éléments protégés de quelque manière que ce soit, à l’exception des utilisations autorisées dans le cadre des services. Il est interdit " +
					"de reproduire tout ou partie des services sous quelque forme ou de quelque manière que ce soit.\n\n" +
					"6.2\tRésiliation de la licence\n\n" +
					"La licence restera en vigueur jusqu’à sa résiliation par votre société ou par Northwind conformément aux conditions générales définies au Contrat d’Adhésion aux services Northwind. " +
					"Une fois la licence résiliée, vous n’aurez plus accès à votre Compte Client Northwind sur l’Application. En tout état de cause, la durée de la licence ne saurait excéder la " +
					"durée légale des droits de propriété intellectuelle que Northwind détient sur l’Application, tels que définis par les lois et règlements applicables en matière de propriété intellectuelle.\n\n" +
					"ARTICLE 7\tMODIFICATIONS\n\n" +
					"Northwind pourra à tout moment modifier les CGU. Vous serez informé de ces modifications lors de la première connexion à votre Compte Client Northwind faisant suite à la modification. " +
					"Vous devrez alors accepter les CGU modifiées; à défaut, vous ne pourrez plus accéder à votre compte Northwind depuis l’Application.\n");
		}
		else
		{
			// Shown for every language other than French, for example de or es, so this is the
			// fallback text for all unsupported locales.
			mBuilder.setMessage("Northwind mobile application Terms and conditions of use\n\n" +
					"Northwind mobile application (the \"App\") is an application that gives Northwind eligible users access to their Northwind Customer Accounts through smartphones as per the list of brands described in Northwind Mobile documentation (the \"Smartphone Device\"). " +
					"The App is available for all Northwind eligible users who have a Northwind Corporate account, a Northwind Portal account or a Northwind Express account (a \"Northwind Customer Account\").\n\n" +
					"ARTICLE 1  PURPOSE OF THESE TERMS AND CONDITIONS\n\n" +
					"These terms and conditions (the \"T&Cs\") are intended to take into consideration the specificities of the use of Northwind services through your Smartphone Device. " +
					"They do not replace the terms and conditions that you have accepted when you created your Northwind Customer Account.\n\n" +
					"As a result, when using the App through your Smartphone Device you will remain bound by the general Northwind services terms and conditions which are applicable to the use of your Northwind Customer Account. " +
					"In the event of a contradiction between the Northwind terms and conditions and these T&Cs, the former shall prevail.\n\n" +
					"ARTICLE 2  DOWNLOADING THE APP\n\n" +
					"The App is offered for download from Northwind website at http://www.northwind.example/, when you log into your Northwind Customer Account." +
					"\n\nSome Northwind customers may have a Smartphone Device provided for professional purposes by their employers. From time to time, the App may already be downloaded on such company-provided Smartphone Device by the information system administrator.\n\n" +
					"ARTICLE 3  INSTALLATION AND ACCOUNT ACTIVATION\n\n" +
					"After downloading the App, you will have to proceed with installation. Installing the App requires the creation of a specific Northwind Mobile Account (a \"Northwind Mobile Account\") with a login " +
					"and a password different from the ones you provided when you created your Northwind Customer Account.\n\n" +
					"Once you have created your Northwind Mobile Account you will be requested to agree and accept Northwind mobile terms and conditions by ticking a box in a pop-up window. " +
					"By ticking the box, you unconditionally agree and accept all these T&Cs; otherwise you will not be able to complete the installation process.\n\n" +
					"ARTICLE 4  PERSONAL INFORMATION AND DATA PROCESSING\n\n" +
					"4.1 Data collected\n\n" +
					"All personal information collected by Northwind is generally collected through regular use of the Northwind Customer Account pursuant to Northwind services terms and conditions.\n\n" +
					"Accessing your Northwind Corporate Account through the App on your Smartphone Device may however involve additional data to be collected (for example relating to a Smartphone Device such as BlackBerry® " +
					"Identification Number or phone number, statistics about your use of Northwind services etc.). Such data is collected to provide or improve our services. It may also be used to inform you about our services. " +
					"Northwind does not share, rent or sale your personal information with any third parties.\n\n" +
					"All data collected through the App will be collected, processed and stored in compliance with the EU Data Protection Directive (95/46/EC), the French Data Protection Act (\"Loi informatique et libertés\") " +
					"of 6 January 1978 as amended by the Act of 6 August 2004 and any other applicable law applicable to the Personal Data as may be amended from time to time, (the \"Law on data processing and liberties\") " +
					"under the same conditions as the data collected when you log into your Northwind Customer Account from a computer.\n\n" +
					"4.2 Right to access, amend and delete the data\n\n" +
					"Under the provisions of Articles 39 and 40 of the \"Loi informatique et Libertés\", you have a right to access, rectify and delete any of your personal data.\n\n" +
					"ARTICLE 5  DISCLAIMER\n\n" +
					"As a registered Northwind customer you are solely responsible for the management of your Northwind Customer Account. In particular, you must not reveal your login information to anyone and you are responsible for maintaining the confidentiality and security of your login " +
					"and password. As a result, all transactions completed through or on your Northwind Mobile Account will irrefutably considered as transactions you freely made. You agree to immediately notify Northwind of any security breach of and/or any suspicious activity on your Northwind Customer Account.\n\n" +
					"Northwind will not be held liable for any misuse of the App, or any alteration of your data following a misuse of the App in any event, including loss or theft of the mobile device on which the App is installed. " +
					"In such event, you shall immediately notify Northwind thereof and we will suspend the access to your Northwind Customer Account through the App.\n\n" +
					"ARTICLE 6  INTELLECTUAL PROPERTY\n\n" +
					"6.1 Licensing provisions\n\n" +
					"The use of the App is provided to you under the terms of the Northwind Subscription Agreement  that your company agreed upon when creating your Northwind Customer Account. You may not rent, lease, lend, sell, redistribute or sublicense " +
					"the App. You may not copy (except as expressly permitted by this license), decompile, reverse engineer, disassemble, attempt to derive the source code of, modify, or create derivative works of the App, any updates, or any part thereof. " +
					"Any attempt to do so is a violation of the rights of Northwind. If you breach this restriction, you and your company may be subject to prosecution and damages. The terms of the license will govern any upgrades and updates provided by Northwind that " +
					"replace and/or supplement the original licensing terms, unless such upgrade is accompanied by a separate license in which case the terms of that licence will govern.\n\n" +
					"You agree that any services provided by Northwind contain proprietary content, information and material that is protected by applicable intellectual property and other laws, " +
					"including but not limited to copyright, and that You will not use such proprietary content, information or materials in any way whatsoever except for permitted use of the services. " +
					"No portion of the services may be reproduced in any form or by any means.\n\n" +
					"6.2 License termination\n\n" +
					"The licence is effective until terminated by your company or Northwind under the terms and conditions set out in Northwind Subscription Agreement general terms and conditions. " +
					"Upon termination of the licence, you will no longer be granted access to your Northwind Customer Account through the App. In any event, the duration of the license shall not exceed " +
					"the duration of the intellectual property rights applicable to the App as provided by applicable intellectual property laws and regulations.\n\n" +
					"ARTICLE 7  AMENDMENTS\n\n" +
					"At any time Northwind may amend these T&Cs. You will be informed of such modification on you first access to your Northwind Corporate Account following such modification. " +
					"You will then have to accept and agree the amended T&Cs or you will not be granted access to your Northwind Customer Account through the App.");
		}
		// The label comes from a string resource while the body text above is hard-coded, so
		// translating the labels does not change the terms text.
		mBuilder.setPositiveButton(UtilAndroid.getText(R.string.T_LEGAL_BUTT_ACCEPT), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// A fresh DialogData is made on each click, and only mAction is filled in; any
				// other fields stay at whatever defaults DialogData gives them.
				DialogData data=new DialogData();
				data.mAction=BUTT_ACCEPT;
				// The target is looked up when the button is clicked, not when the dialog was
				// built, so if the current screen changed while the dialog was open, the new
				// screen receives the result.
				StateMachine.mCurrentScreen.dialogResult(data);
			}
		});
		// Mirrors the accept button but reports BUTT_DENY; an AlertDialog button dismisses the
		// dialog before this listener's result matters to the screen.
		mBuilder.setNegativeButton(UtilAndroid.getText(R.string.T_LEGAL_BUTT_DENY), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Built per click, like the accept case, with only the action code set.
				DialogData data=new DialogData();
				data.mAction=BUTT_DENY;
				// Passes the refusal to the screen that is current at click time, which decides
				// what refusal leads to.
				StateMachine.mCurrentScreen.dialogResult(data);
			}
		});
		mBuilder.create();
		// Keeps the created dialog in mDialog so that closeAndExit can dismiss it later.
		mDialog=mBuilder.create();
		// Displays the dialog without blocking; the result arrives later through the button
		// listeners, after this method and the constructor have returned.
		mDialog.show();		
	}
	/**
	 * Medium-resolution notice with a single OK button; the terms are shown only after the user
	 * presses it, so the notice and the terms never appear together.
	 */
	private void makeResolutionDialogNormal()
	{
		mBuilder=new AlertDialog.Builder(MainActivity.mActivity);
		// The notice text comes from a string resource, unlike the hard-coded terms.
		mBuilder.setMessage(UtilAndroid.getText(R.string.T_MEDIUM_RESOLUTION_MESSAGE));
		mBuilder.setPositiveButton(UtilAndroid.getText(R.string.T_AND_BUTT_OK), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				 // Chains to the terms step, which replaces mBuilder and mDialog; the notice
				 // itself is already closing because of the button press.
				 makeLegalDialog();
			}
		});
		mBuilder.create();
		mDialog=mBuilder.create();
		mDialog.show();		
	}
	
	/**
	 * Low-resolution notice with a single OK button; pressing it does not lead to the terms at
	 * all.
	 */
	private void makeResolutionDialogSmall()
	{
		mBuilder=new AlertDialog.Builder(MainActivity.mActivity);
		// Shows the low-resolution message text from a string resource.
		mBuilder.setMessage(UtilAndroid.getText(R.string.T_LOW_RESOLUTION_MESSAGE));
		mBuilder.setPositiveButton(UtilAndroid.getText(R.string.T_AND_BUTT_OK), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				 // Ends the whole process with status 0; no DialogData is sent to any screen, so
				 // no screen gets a chance to react before the app stops.
				 System.exit(0);
			}
		});
		mBuilder.create();
		mDialog=mBuilder.create();
		mDialog.show();		
	}
	/**
	 * Dismisses only the dialog currently in mDialog; despite its name it does not end the
	 * process, and it leaves earlier dialogs alone.
	 */
	public void closeAndExit() {
		mDialog.dismiss();
	}
}
