/*
 * The REST part of the backend stand-in (see Backend): a table of the app's endpoints, grouped into
 * families that one generic handler each serves from the Store (list, one settings document, put,
 * save, delete, upload, search, send), and the few calls with rules of their own (sign-up, log-in,
 * OTPs, sync, subscription, generated PDFs). Records keep the field names the app's models read.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Api {
    /** Marks a result written as it is, without the envelope. */
    static final String RAW = "_raw";

    /*
     * METHOD path op [collection [out [field]]]; '*' before the method: no login needed.
     * out: ok = plain success, [] = empty array, item/items = the saved record(s), !key = not in
     * the envelope (!a.b: {a: {b: the records}}), . = the document itself, =word = {word: the saved record}, any other word = {word: the collection's records}.
     * field: the body field that holds the record (save), its id (del) or a filter (list, search).
     */
    private static final String ROUTES = """
            *POST api/doctorapi/authenticate auth
            *POST api/doctorapi/sendotp otp - - email
            *POST api/doctorapi/verifyotp otpcheck - - email
            *POST api/communication/sendotp otp - - mobileno
            *POST api/communication/verifyotp otpcheck - - mobileno
            *POST api/doctorapi/signup signup
            *GET api/helper/is-registered-doctor/{email} registered
            *POST api/doctorapi/checkIsUniqueUser unique
            *POST api/doctorapi/updateDoctorPassword resetpassword
            POST api/doctorapi/changepasswords changepassword
            *GET api/helper/speciality-list list specialities speciality
            *GET api/helper/specializations-list list specialities speciality
            *GET api/helper/degree-list list degrees degreeList
            *GET api/helper/language-list list languages languages
            *GET api/helper/institute-list list institutes institutesList
            *GET api/helper/area-by-pincode/{pincode} pincode
            *POST api/doctorapi/getCities list cities cities
            *POST api/doctorapi/getAreas list areas areas cityid
            *POST api/communication/sendslackmessage send
            *POST kivi-gateway/public/v1/contact-us send
            *GET kivi-gateway/public/v1/medicines search medicines medicines search
            *GET kivi-gateway/public/v1/medicine-companies search companies medicines search
            POST api/clinicapi/getClinics clinics
            POST api/clinicapi/clinicdetails clinicdetails
            POST api/clinicapi/addclinicdoctor addclinicdoctor
            POST api/clinicapi/addclinicpartner addclinicpartner
            POST api/doctorapi/profile profile
            POST api/doctorapi/accepttermsandconditions terms
            POST api/doctorapi/checksubscription subscription
            POST api/kivihealthapi/kivihealthapisubscriptionpackages list packages packages
            POST api/doctorapi/registerdevice save devices item
            POST api/doctorprofile/getpersonaldetails personal
            POST api/doctorprofile/updatepersonaldetails personalset
            POST api/doctorapi/patientlist patients
            POST api/doctorapi/appointmentlist appointments
            POST api/clinicapi/pushmydatas push
            POST api/clinicapi/pullmydatas pull
            POST api/doctorapi/patientdetails patient
            POST api/doctorapi/deletepatient deletepatient
            POST api/doctorapi/patientswithdeviceids list patientdevices items
            POST api/doctorapi/todaysbirthdaypatients birthdays
            POST api/doctorapi/getsummarys summary
            POST api/doctorapi/patientfiles list files files
            POST api/kivihealthapi/kivihealthapiuploadpatientfiles upload files files
            POST api/kivihealthapi/kivihealthapiupdatepatientprofilepics upload profilepics files
            POST api/doctorapi/addtimelinefolder save folders =timelinefolders
            POST api/patientapi/getduescredit list dues dues
            POST api/patientapi/invoices list invoices invoices
            POST api/patientapi/receipts list receipts receipts
            POST api/doctorapi/addinvoicepayments pay receipts
            PUT kivi-gateway/doctor/billing/v1/invoices/create invoice invoices ok
            DELETE kivi-gateway/doctor/billing/v1/invoices/{id} del invoices ok
            DELETE kivi-gateway/doctor/billing/v1/receipt/{id} del receipts ok
            GET kivi-gateway/doctor/billing/v1/invoices/items invoiceitems
            POST api/doctorapi/addhealthparameter save healthparameters item parameter
            POST api/doctorapi/getallhealthparameters healthparameters healthparameters healthparameters
            POST api/doctorapi/deletehealthparameter del healthparameters ok parameterid
            POST api/doctorapi/addnewparametervalue save parametervalues item parameter
            POST api/doctorapi/editparametervalue save parametervalues ok parameter
            POST api/doctorapi/getparametervalues parametervalues healthparameters
            POST api/doctorapi/deleteparametervalue del parametervalues ok inputparameterid
            POST api/clinicapi/prescriptiontemplates prescriptiontemplates
            POST api/doctorapi/patientappointments list appointments appointments
            POST api/doctorapi/patientprescriptions list prescriptions prescriptionlist
            POST api/doctorapi/saveprescription save prescriptions item
            POST api/doctorapi/patientprogressnotes list progressnotes progressnotes
            POST api/doctorapi/saveprogressnote save progressnotes ok progressnotedetail
            POST api/doctorapi/deleteprogressnote del progressnotes ok progressnoteid
            POST api/doctorapi/patienttreatmentplans list treatmentplans treatmentplans
            POST api/doctorapi/addtreatmentplan plan treatmentplans item
            POST api/doctorapi/markprocedurecomplete markdone completedprocedures
            POST api/doctorapi/getglass list glasses glasslist
            POST api/doctorapi/saveglass save glasses ok glass
            POST api/doctorapi/gethandwritings handwritings files handwritings
            POST api/doctorapi/updatehealthstate healthstate
            POST api/doctorapi/addpatientimmunizations save immunizations items patientimmunization
            POST api/doctorapi/patientvaccinesschedules list immunizations vaccinesschedules
            POST api/doctorapi/shiftpatientimmunizations save immunizationshifts ok
            POST api/doctorapi/getadmitdischargedata admissions admissions data
            POST api/ipd/admit save admissions item
            POST api/doctorapi/treatmentproceduresgroup list proceduregroups groups
            POST api/doctorapi/treatmentprocedures list proceduretemplates procedures
            POST api/doctorapi/templatesmedicines list medicinetemplates templates
            POST api/doctorapi/medicinetemplates list medicinetemplates templates
            GET api/clinicsettings/{clinicid}/medinstructions list medicineinstructions instructions
            GET api/clinicsettings/{clinicid}/meddosages list medicinedosages dosages
            POST api/doctorapi/getnetmedsmedicines search medicines medicines medicinename
            POST api/doctorapi/addimageannotations save annotations !
            POST api/doctorapi/getimageannotations list annotations !data.annotations imageid
            POST api/doctorapi/patientvaccinesreminder remind immunizations
            POST api/doctorapi/sendapplink applink
            POST api/doctorapi/sendvideocallcompletenotifications send !
            POST api/kivihealthapi/kivihealthapisendimmunizationreminders send
            POST api/kivihealthapi/kivihealthapisendpersonalorreviewsmstopatients send
            POST api/sampleapi/sampleapisendemailtopatients send
            POST api/kivihealthapi/kivihealthapigeneratepdfforpatients pdf
            POST api/investigationreport/saveparameter save investigationparameters item parameter
            POST api/investigationreport/deleteparameter del investigationparameters [] parameter
            POST api/investigationreport/getcnogaparameters list investigationparameters items
            POST api/investigationreport/savereport save investigationreports []
            POST api/investigationreport/fetchreport list investigationreports report
            POST api/vaccination/getbatchnosuggestions batches inventorylots data
            POST api/doctorprofile/getdoctorallspecialization list specializations specialization
            POST api/doctorprofile/addspecialization save specializations items specialization
            POST api/doctorprofile/deletespecialization del specializations [] specializationid
            POST api/doctorprofile/getallexperiences list experiences experiences
            POST api/doctorprofile/addexperience experiencesave experiences items experience
            POST api/doctorprofile/deleteexperience del experiences experiences experienceid
            POST api/doctorprofile/getalleducations list educations educations
            POST api/doctorprofile/addeducation save educations items educations
            POST api/doctorprofile/deleteeducation del educations [] educationid
            POST api/doctorprofile/getbankaccountdetails bank
            POST api/doctorprofile/getpancarddetails bank
            POST api/doctorprofile/addbankaccountdetails upload bankaccounts ok
            POST api/doctorprofile/addpancard upload pancards item
            POST api/doctorprofile/getallgalleryfiles list gallery images
            POST api/doctorprofile/addfilestogallery upload gallery ok
            POST api/doctorprofile/deletefilesfromgallery del gallery ok galleryimagesids
            POST api/doctorprofile/getprofilepicture one profilepicture .
            POST api/doctorprofile/updateprofilepicture profilepicture
            POST api/doctorprofile/uploadfiles upload verificationfiles fileDetails
            POST api/doctorprofile/deletecliniccertificate undoc verificationfiles
            POST api/doctorprofile/deleteregistrationdetails undoc verificationfiles
            POST api/doctorprofile/deleteletterhead undoc verificationfiles
            POST api/doctorprofile/deleteaddressproof undoc verificationfiles
            POST api/doctorprofile/editregcouncildetails put registration ok
            POST api/doctor/update/mrn put registration ok
            POST api/doctorprofile/getverificationstatus one verification .
            POST api/doctorprofile/saveverificationstatus put verification ok
            POST api/doctorprofile/getverificationdocs verificationdocs registration
            POST api/doctorprofile/checkActiveProfileStatus one profilestatus .
            GET api/teleconsultation/deleteteleconsultationsettings/{id} del teleconsultations ok
            POST api/teleconsultation/getteleconsultationsettings telesettings teleconsultationsettings
            POST api/teleconsultation/saveteleconsultationsettings put teleconsultationsettings ok settingsObj
            POST api/teleconsultation/savedocunavailability save unavailability item
            POST api/teleconsultation/removedocunavailability del unavailability ok id
            POST api/thirdpartyapi/consultation/savedoctorunavailability save unavailability items
            POST api/thirdpartyapi/consultation/removedoctorunavailability del unavailability ok id
            POST api/thirdpartyapi/consultation/saveconsultsettings put consultsettings ok settingsobj
            POST api/thirdpartyapi/consultation/getconsultsettings consultsettings consultsettings
            POST api/thirdpartyapi/consultation/deleteconsultsettings delslot consultsettings
            POST api/thirdpartyapi/markcaseascomplete case cases result
            GET api/thirdpartyapi/getdismissreasons list dismissreasons reasons type
            POST api/thirdpartyapi/updaterequestacceptance case cases item
            POST api/thirdpartyapi/fetchcase list cases result
            POST api/thirdpartyapi/consultation/fetchcases consults cases items
            POST api/thirdpartyapi/consultation/createcase save cases item
            POST api/thirdpartyapi/consultation/v2/getroomdetails room
            POST api/thirdpartyapi/consultation/updatecallstatus room
            POST api/thirdpartyapi/consultation/jhhconsultupdate room
            POST api/thirdpartyapi/consultation/getQRdata qr
            POST api/thirdpartyapi/jiohealthpatri/getManageHPUrl one healthpatri .
            POST api/thirdpartyapi/jiohealthpatri/saveDoctorAgreement save agreements item
            POST api/thirdpartyapi/jiohealthpatri/requireDoctorAgreement list agreements activeHPAgreements
            POST api/thirdpartyapi/jiohealthpatri/requestDoctorAccess hpaccess accessrequests
            POST api/clinicmanagement/getallavailableslots slots slots
            GET kivi-gateway/doctor/profile/v1/stream-url list videos videoslist
            GET kivi-gateway/doctor/profile/v1/upload-url/{name} uploadurl
            POST kivi-gateway/doctor/profile/v1/delete-video/{id} del videos ok
            POST kivi-gateway/doctor/profile/v1/businesscard card
            POST kivi-gateway/doctor/profile/v1/checkUsername username
            GET api/doctor/profile/v1/payment-details one paymentdetails .
            POST api/doctor/profile/v1/payment-details put paymentdetails ok
            POST kivi-gateway/doctor/online-payment/v1/request send
            POST kivi-gateway/doctor/whatsapp/v1/share/{type} send
            GET kivi-gateway/doctor/clinic-settings/v1/calendar one calendar calendarSettings
            PUT kivi-gateway/doctor/clinic-settings/v1/calendar put calendar ok
            GET kivi-gateway/doctor/clinic-settings/v1/videocall one videocall videoCallAppointmentSettings
            PUT kivi-gateway/doctor/clinic-settings/v1/videocall put videocall ok
            GET kivi-gateway/doctor/clinic-settings/v1/inventory one inventory inventorySettings
            PUT kivi-gateway/doctor/clinic-settings/v1/inventory put inventory ok
            GET kivi-gateway/doctor/clinic-settings/v1/kividoc one kividoc kiviDocAppSettings
            PUT kivi-gateway/doctor/clinic-settings/v1/kividoc put kividoc ok
            GET kivi-gateway/doctor/clinic-settings/v1/autocaseid one autocaseid autoCaseIDSettings
            PUT kivi-gateway/doctor/clinic-settings/v1/autocaseid put autocaseid ok
            GET kivi-gateway/doctor/clinic-settings/misc/v1/jhh one jhh jhhAdminSettings
            PUT kivi-gateway/doctor/clinic-settings/misc/v1/jhh put jhh ok
            GET kivi-gateway/doctor/clinic-settings/v1/treatment-plans one treatmentplansettings treatmenPlans
            PUT kivi-gateway/doctor/clinic-settings/v1/treatment-plans put treatmentplansettings ok
            GET kivi-gateway/doctor/clinic-settings/v1/available-modules one modules .
            GET kivi-gateway/doctor/clinic-settings/v1/online-appointments one onlineappointments .
            PUT kivi-gateway/doctor/clinic-settings/v1/online-appointments put onlineappointments ok
            GET kivi-gateway/doctor/clinic-settings/v1/invoice invoicesettings invoicesettings
            PUT kivi-gateway/doctor/clinic-settings/v1/invoice put invoicesettings ok
            GET kivi-gateway/doctor/clinic-settings/v1/ehr one ehrsettings .
            PUT kivi-gateway/doctor/clinic-settings/v1/ehr put ehrsettings ok
            GET kivi-gateway/doctor/clinic-settings/v1/ehr/prescription-settings one ehrsettings .
            GET kivi-gateway/doctor/clinic-settings/v1/print-common one printsettings .
            PUT kivi-gateway/doctor/clinic-settings/v1/print-common put printsettings ok
            GET kivi-gateway/doctor/clinic-settings/v1/ipd-notes one ipdnotes .
            PUT kivi-gateway/doctor/clinic-settings/v1/ipd-notes put ipdnotes ok
            GET kivi-gateway/doctor/clinic-settings/v1/ipd-settings one ipdsettings .
            PUT kivi-gateway/doctor/clinic-settings/v1/ipd-settings put ipdsettings ok
            GET kivi-gateway/doctor/clinic-settings/v1/receipt one receiptsettings .
            PUT kivi-gateway/doctor/clinic-settings/v1/receipt put receiptsettings ok
            GET kivi-gateway/doctor/clinic-settings/v1/sms-email one smsemail .
            PUT kivi-gateway/doctor/clinic-settings/v1/sms-email put smsemail ok
            GET kivi-gateway/doctor/clinic-settings/v1/invoice-category list invoicecategories invoiceCategories
            PUT kivi-gateway/doctor/clinic-settings/v1/invoice-category save invoicecategories ok
            DELETE kivi-gateway/doctor/clinic-settings/v1/invoice-category/{id} del invoicecategories ok
            GET kivi-gateway/doctor/clinic-settings/v1/procedure-template list proceduretemplates proceduresList
            PUT kivi-gateway/doctor/clinic-settings/v1/procedure-template save proceduretemplates ok
            DELETE kivi-gateway/doctor/clinic-settings/v1/procedure-template/{id} del proceduretemplates ok
            GET kivi-gateway/doctor/clinic-settings/v1/consent-form list consentforms list
            PUT kivi-gateway/doctor/clinic-settings/v1/consent-form/default default consentforms ok
            PUT kivi-gateway/doctor/clinic-settings/v1/consent-form save consentforms ok
            DELETE kivi-gateway/doctor/clinic-settings/v1/consent-form/{id} del consentforms ok
            GET kivi-gateway/doctor/clinic-settings/v1/communication-templates/sms list smstemplates items
            PUT kivi-gateway/doctor/clinic-settings/v1/communication-templates/sms save smstemplates ok
            DELETE kivi-gateway/doctor/clinic-settings/v1/communication-templates/sms/{id} del smstemplates ok
            GET kivi-gateway/doctor/clinic-settings/v1/communication-templates/email list emailtemplates items
            PUT kivi-gateway/doctor/clinic-settings/v1/communication-templates/email upload emailtemplates ok
            DELETE kivi-gateway/doctor/clinic-settings/v1/communication-templates/email/{id} del emailtemplates ok
            GET kivi-gateway/doctor/clinic-settings/v1/treatment-plan-template/list-procedures list proceduretemplates procedures
            GET kivi-gateway/doctor/clinic-settings/v1/treatment-plan-template list plantemplates treatmentPlanTemplates
            PUT kivi-gateway/doctor/clinic-settings/v1/treatment-plan-template save plantemplates ok
            DELETE kivi-gateway/doctor/clinic-settings/v1/treatment-plan-template/{id} del plantemplates ok
            GET kivi-gateway/doctor/clinic-settings/v1/ehr-templates/medicine-instructions dosages ehr-medicine-instructions
            GET kivi-gateway/doctor/clinic-settings/v1/ehr-templates/medicine-dosage dosages ehr-medicine-dosage
            PUT kivi-gateway/doctor/clinic-settings/v1/ehr-templates/medicine-instructions dosages ehr-medicine-instructions
            PUT kivi-gateway/doctor/clinic-settings/v1/ehr-templates/medicine-dosage dosages ehr-medicine-dosage
            GET kivi-gateway/doctor/clinic-settings/v1/ehr-templates/{type} list ehr-{type} data
            PUT kivi-gateway/doctor/clinic-settings/v1/ehr-templates/{type} save ehr-{type} ok
            DELETE kivi-gateway/doctor/clinic-settings/v1/ehr-templates/{type}/{id} del ehr-{type} ok
            GET kivi-gateway/doctor/clinic-settings/v1/exercises list exercises items
            PUT kivi-gateway/doctor/clinic-settings/v1/exercises upload exercises item
            DELETE kivi-gateway/doctor/clinic-settings/v1/exercises/{id} del exercises []
            GET kivi-gateway/doctor/prescription/v1/auto-suggest/medicines search medicines medicines name
            GET kivi-gateway/doctor/prescription/v1/auto-suggest/salt search salts salt name
            GET kivi-gateway/doctor/prescription/v1/load-previous-rx-medicines/{patientid} previousmedicines
            GET kivi-gateway/doctor/prescription/v1/print/{id} pdf prescriptions
            GET kivi-gateway/doctor/prescription/v1/email/{id} send
            POST kivi-gateway/doctor/prescription/v1/save/{patientid} rx prescriptions
            GET kivi-gateway/doctor/prescription/v1/{patientid} prescriptionpad
            GET kivi-gateway/doctor/inventory/v1/inventory/items stock inventoryitems inventoryItems
            GET kivi-gateway/doctor/inventory/v1/inventory/suppliers list suppliers inventorySuppliers
            PUT kivi-gateway/doctor/inventory/v1/inventory/item save inventorylots ok
            GET kivi-gateway/doctor/inventory/v1/inventory/lots lots inventorylots
            GET kivi-gateway/doctor/patient/dental/v1/charts/{patientid} list dentalcharts dentalCharts
            POST kivi-gateway/doctor/patient/dental/v1/charts/{patientid} pdf dentalcharts
            DELETE kivi-gateway/doctor/patient/dental/v1/charts/{patientid}/{id} del dentalcharts ok
            GET kivi-gateway/doctor/patient/full-body/v1/{patientid} fullbody
            PUT kivi-gateway/doctor/patient/full-body/v1/{patientid} save bodynotes ok
            DELETE kivi-gateway/doctor/patient/full-body/v1/{patientid}/{id} del bodynotes ok
            GET kivi-gateway/doctor/patient/exercise-plans/v1/{patientid} exerciseplan
            PUT kivi-gateway/doctor/patient/exercise-plans/v1/{patientid} exerciseplan
            """;

    /** Reference lists of the public helper calls: collection, then records as field=value pairs. */
    private static final String CATALOG = """
            specialities name=General Physician|name=Dentist|name=Ophthalmologist|name=Paediatrician|name=Physiotherapist
            degrees name=MBBS,verified=1|name=BDS,verified=1|name=MD,verified=1|name=MS,verified=1
            languages name=English,languagecode=en|name=Hindi,languagecode=hi|name=Marathi,languagecode=mr
            institutes name=Grant Medical College|name=Government Dental College
            cities id=1,name=Mumbai|id=2,name=Pune
            areas id=11,name=Andheri,cityid=1,pincode=400053|id=12,name=Dadar,cityid=1,pincode=400014|id=21,name=Kothrud,cityid=2,pincode=411038
            dismissreasons name=Patient did not join,type=JHH|name=Consultation done on call,type=JHH|name=Patient did not join|name=Consultation done on call
            packages name=Yearly,years=1,months=12,isyearlypackage=1,price=6000,finalPrice=6000,enabled=1,sms=1200,whatsapp=600,ivr=100
            """;

    private static final String MODULES = "PrintSetting:Common,Reports,EHRPrint,Receipts,IPD,Invoices"
            + " AdminSetting:SMSEmail,TreatmentPlanAdmin,Inventory,Calendar,AutoCaseID,KiviDocApp,IPDAdmin,VideoCall,OnlineAppointments,ConsentForm"
            + " CommunicationTemplates:SMS,Email MedicalTemplates:Procedure,TreatmentPlan,EHR,Discharge,IPDNotes,CareProgram,ExercisePlan";

    /** The settings documents a new clinic starts with (collection, then the document): the settings each admin and print page reads, none set yet. */
    private static final String CLINIC_SETTINGS = """
            autocaseid {"title":"Case id","enabled":true,"autoLocalID":{"field":"autolocalid","title":"Auto case id","enabled":false},"localidprefix":{"field":"localidprefix","value":"","title":"Prefix","enabled":true},"localidnumber":{"field":"localidnumber","value":1,"title":"Number","enabled":true}}
            calendar {"title":"Calendar","enabled":true,"calendardefaultslot":{"field":"calendardefaultslot","value":15,"title":"Default slot","enabled":true},"calendarstarttime":{"field":"from","value":"09:00","title":"Start time","enabled":true},"calendarendtime":{"field":"to","value":"18:00","title":"End time","enabled":true},"istelemedicineenabled":{"field":"istelemedicineenabled","value":0,"title":"Tele-medicine","enabled":true},"telemedicineonskype":{"field":"telemedicineonskype","value":0,"title":"Skype","enabled":1},"telemedicineoncall":{"field":"telemedicineoncall","value":0,"title":"Call","enabled":1},"telemedicineonchat":{"field":"telemedicineonchat","value":0,"title":"Chat","enabled":1}}
            inventory {"title":"Inventory","enabled":true,"notifyemailforlowquantity":{"field":"notifyemailforlowquantity","value":0,"title":"Email me when an item runs low","enabled":true},"notifyemailforexpireditems":{"field":"notifyemailforexpireditems","value":0,"title":"Email me when an item expires","enabled":true},"inventoryemail":{"field":"inventoryemail","value":"","title":"Email","enabled":1}}
            printsettings {"printSettings":{"title":"Print settings","enabled":true,"topmargin":{"field":"topmargin","value":"0","title":"Top margin","enabled":true},"bottommargin":{"field":"bottommargin","value":"0","title":"Bottom margin","enabled":true},"rightmargin":{"field":"rightmargin","value":"0","title":"Right margin","enabled":true},"leftmargin":{"field":"leftmargin","value":"0","title":"Left margin","enabled":true},"defaultpagesize":{"field":"defaultpagesize","value":"","title":"Page size","enabled":true},"defaultpageorientation":{"field":"defaultpageorientation","value":"","title":"Page orientation","enabled":true},"doctorleftsignature":{"field":"doctorleftsignature","value":"","title":"Left signature","enabled":true},"doctorrightsignature":{"field":"doctorrightsignature","value":"","title":"Right signature","enabled":true},"doctorshowleftsignature":{"field":"doctorshowleftsignature","value":0,"title":"Show left signature","enabled":true},"doctorshowrightsignature":{"field":"doctorshowrightsignature","value":0,"title":"Show right signature","enabled":true},"pageheadingfontsize":{"field":"pageheadingfontsize","value":"","title":"Heading font size","enabled":true},"pagecontentfontsize":{"field":"pagecontentfontsize","value":"","title":"Content font size","enabled":true},"pagesmallfontsize":{"field":"pagesmallfontsize","value":"","title":"Small font size","enabled":true},"printpoweredbykivihealth":{"field":"printpoweredbykivihealth","value":0,"title":"Powered-by line","enabled":true},"coloredprint":{"field":"coloredprint","value":0,"title":"Coloured print","enabled":true},"commonuploadedsign":{"field":"commonuploadedsign","title":"Signature image","enabled":true},"defaultSignature":""},"header":{"title":"Header","enabled":true,"showheaderdefault":{"field":"showheaderdefault","value":0,"title":"Show header","enabled":true},"headercontent":{"field":"headercontent","value":"","title":"Header","enabled":true},"headerleft":{"field":"headerleft","value":"","title":"Header left","enabled":true},"headerright":{"field":"headerright","value":"","title":"Header right","enabled":true},"logo":{"field":"logo","value":"","title":"Logo","enabled":true},"includelogo":{"field":"includelogo","title":"Include logo","enabled":true}},"footer":{"title":"Footer","enabled":true,"showfooterdefault":{"field":"showfooterdefault","value":0,"title":"Show footer","enabled":true},"footercontent":{"field":"footercontent","value":"","title":"Footer","enabled":true},"footerleft":{"field":"footerleft","value":"","title":"Footer left","enabled":true},"footerright":{"field":"footerright","value":"","title":"Footer right","enabled":true}}}
            smsemail {"smsPatientSettings":{"title":"Patient SMS","enabled":true,"controls":[{"field":"instantappointmentsms","value":0,"title":"Appointment SMS","enabled":true},{"field":"smsforprescriptionlink","value":0,"title":"Prescription link by SMS","enabled":true}],"feedbackSMS":{"field":"feedbacksms","value":0,"title":"Feedback SMS","enabled":true},"justDialReviewAUTO":{"field":"justdialreviewauto","value":0,"title":"Review request SMS","enabled":true},"googleReviewAUTO":{"field":"googlereviewauto","value":0,"title":"Map review request SMS","enabled":true},"notifyPatientPaymentConfirmation":{"title":"Payment confirmation","enabled":true,"choices":[]}},"emailPatientSettings":{"title":"Patient e-mails","enabled":true,"controls":[{"field":"notifypatientemail","value":0,"title":"Appointment e-mail","enabled":true},{"field":"sendemailehr","value":0,"title":"Health record by e-mail","enabled":true}]},"docSmsEmailSettings":{"title":"Doctor SMS and e-mails","enabled":true,"controls":[{"field":"doctorinstantappointmentsms","value":0,"title":"Appointment SMS","enabled":true},{"field":"notifydoctoremail","value":0,"title":"Appointment e-mail","enabled":true}]},"smsLanguageSettings":{"title":"SMS language","enabled":true,"languages":[]},"smsNativeFields":{"title":"SMS native language","enabled":true,"smsNativeFields":[]}}
            kividoc {"title":"Patient app","enabled":true,"syncappointmentwithcalendar":{"field":"syncappointmentwithcalendar","value":0,"title":"Sync appointments with the calendar","enabled":true}}
            treatmentplansettings {"title":"Treatment plan","enabled":true,"controls":[{"field":"createinvoice","value":0,"title":"Create an invoice","enabled":true},{"field":"onsms","value":0,"title":"Send by SMS","enabled":true},{"field":"onemail","value":0,"title":"Send by e-mail","enabled":true},{"field":"onnotification","value":0,"title":"Send a notification","enabled":true}]}
            videocall {"title":"Video call","enabled":true,"videocallperminutecharge":{"field":"videocallperminutecharge","value":0,"title":"Charge per minute","enabled":true},"videocallfixedcharge":{"field":"videocallfixedcharge","value":0,"title":"Fixed charge","enabled":true},"videocallcharge":{"field":"videocallcharge","value":0,"title":"Video call charge","enabled":true}}
            onlineappointments {"onlineappointmentsettings":{"conveniencefees":{"field":"onlinepaymentservice+tax","value":0,"title":"Convenience fees","enabled":true},"prepaid":{"field":"prepaid","value":0,"title":"Pay online","enabled":true},"postpaid":{"field":"postpaid","value":0,"title":"Pay at the clinic","enabled":true}}}
            ipdsettings {"ipdsettings":{"showadmitdischarge":{"field":"showadmitdischarge","settingvalue":0,"title":"Admit and discharge","enabled":true},"autoipdnumber":{"field":"autoipdnumber","settingvalue":0,"title":"Automatic IPD number","enabled":true},"ipdprefix":{"field":"ipdprefix","value":"","title":"Prefix","enabled":true},"ipdnumber":{"field":"ipdnumber","value":"1","title":"Number","enabled":true}}}
            ipdnotes {"printSettings":{"title":"IPD notes print","enabled":true,"ipdtopmargin":{"field":"ipdtopmargin","value":"0","title":"Top margin","enabled":true},"ipdbottommargin":{"field":"ipdbottommargin","value":"0","title":"Bottom margin","enabled":true},"ipdrightmargin":{"field":"ipdrightmargin","value":"0","title":"Right margin","enabled":true},"ipdleftmargin":{"field":"ipdleftmargin","value":"0","title":"Left margin","enabled":true},"ipdpagesize":{"field":"ipdpagesize","value":"","title":"Page size","enabled":true},"ipdpageorientation":{"field":"ipdpageorientation","value":"","title":"Page orientation","enabled":true},"ipdheadingfontsize":{"field":"ipdheadingfontsize","value":"","title":"Heading font size","enabled":true},"ipdcontentfontsize":{"field":"ipdcontentfontsize","value":"","title":"Content font size","enabled":true},"ipdsubcontentfontsize":{"field":"ipdsubcontentfontsize","value":"","title":"Small font size","enabled":true},"ipdshowheader":{"field":"ipdshowheader","value":"0","title":"Show header","enabled":true},"ipdprintipdnotesformat":{"field":"ipdprintipdnotesformat","value":"0","title":"IPD notes format","enabled":true}},"printSections":{"title":"Printed sections","enabled":true,"controls":[]},"padSections":{"title":"Pad sections","enabled":true,"controls":[]},"ipdIntermediateSection":[]}
            ehrsettings {"printSettings":{"title":"EHR print","enabled":true,"topmarginehr":{"field":"topmarginehr","value":"0","title":"Top margin","enabled":true},"bottommarginehr":{"field":"bottommarginehr","value":"0","title":"Bottom margin","enabled":true},"rightmarginehr":{"field":"rightmarginehr","value":"0","title":"Right margin","enabled":true},"leftmarginehr":{"field":"leftmarginehr","value":"0","title":"Left margin","enabled":true},"ehrpagesize":{"field":"ehrpagesize","value":"","title":"Page size","enabled":true},"ehrpageorientation":{"field":"ehrpageorientation","value":"","title":"Page orientation","enabled":true},"editorfontstyle":{"field":"editorfontstyle","value":"","title":"Font style","enabled":true},"ehrpageheadingfontsize":{"field":"ehrpageheadingfontsize","value":"","title":"Heading font size","enabled":true},"ehrpagecontentfontsize":{"field":"ehrpagecontentfontsize","value":"","title":"Content font size","enabled":true},"ehrpagesmallfontsize":{"field":"ehrpagesmallfontsize","value":"","title":"Small font size","enabled":true},"showheaderehr":{"field":"showheaderehr","value":"0","title":"Show header","enabled":true},"sendemailehr":{"field":"sendemailehr","value":"0","title":"Send by e-mail","enabled":true},"printprescriptionformat":{"field":"printprescriptionformat","value":"0","title":"Prescription format","enabled":true}},"printSections":{"title":"Printed sections","enabled":true,"controls":[]},"padSections":{"title":"Pad sections","enabled":true,"controls":[]},"netmedsOrders":{"title":"Medicine orders","enabled":true,"controls":[]},"progressNotes":{"title":"Progress notes","enabled":true,"controls":[]}}
            receiptsettings {"printSettings":{"title":"Receipt print","enabled":true,"topmarginreceipt":{"field":"topmarginreceipt","value":"0","title":"Top margin","enabled":true},"bottommarginreceipt":{"field":"bottommarginreceipt","value":"0","title":"Bottom margin","enabled":true},"rightmarginreceipt":{"field":"rightmarginreceipt","value":"0","title":"Right margin","enabled":true},"leftmarginreceipt":{"field":"leftmarginreceipt","value":"0","title":"Left margin","enabled":true},"receiptpagesize":{"field":"receiptpagesize","value":"","title":"Page size","enabled":true},"receiptpageorientation":{"field":"receiptpageorientation","value":"","title":"Page orientation","enabled":true},"doctorleftsignaturereceipt":{"field":"doctorleftsignaturereceipt","value":"","title":"Left signature","enabled":true},"doctorrightsignaturereceipt":{"field":"doctorrightsignaturereceipt","value":"","title":"Right signature","enabled":true},"doctorshowleftsignaturereceipt":{"field":"doctorshowleftsignaturereceipt","value":0,"title":"Show left signature","enabled":true},"doctorshowrightsignaturereceipt":{"field":"doctorshowrightsignaturereceipt","value":0,"title":"Show right signature","enabled":true},"receiptpageheadingfontsize":{"field":"receiptpageheadingfontsize","value":"","title":"Heading font size","enabled":true},"receiptpagecontentfontsize":{"field":"receiptpagecontentfontsize","value":"","title":"Content font size","enabled":true},"receiptpagesmallfontsize":{"field":"receiptpagesmallfontsize","value":"","title":"Small font size","enabled":true},"showheaderreceipt":{"field":"showheaderreceipt","value":0,"title":"Show header","enabled":true},"showfooterreceipt":{"field":"showfooterreceipt","value":0,"title":"Show footer","enabled":true},"defaultSignature":""},"autoIdGenerate":{"title":"Receipt number","enabled":true,"receiptprefix":{"field":"receiptprefix","value":"","title":"Prefix","enabled":true},"receiptnumber":{"field":"receiptnumber","value":"1","title":"Number","enabled":true}}}
            invoicesettings {"printSettings":{"title":"Invoice print","enabled":true,"topmargininvoice":{"field":"topmargininvoice","value":"0","title":"Top margin","enabled":true},"bottommargininvoice":{"field":"bottommargininvoice","value":"0","title":"Bottom margin","enabled":true},"rightmargininvoice":{"field":"rightmargininvoice","value":"0","title":"Right margin","enabled":true},"leftmargininvoice":{"field":"leftmargininvoice","value":"0","title":"Left margin","enabled":true},"doctorleftsignatureinvoice":{"field":"doctorleftsignatureinvoice","value":"","title":"Left signature","enabled":true},"doctorrightsignatureinvoice":{"field":"doctorrightsignatureinvoice","value":"","title":"Right signature","enabled":true},"doctorshowleftsignatureinvoice":{"field":"doctorshowleftsignatureinvoice","value":0,"title":"Show left signature","enabled":true},"doctorshowrightsignatureinvoice":{"field":"doctorshowrightsignatureinvoice","value":0,"title":"Show right signature","enabled":true},"invoicepagesize":{"field":"invoicepagesize","value":"","title":"Page size","enabled":true},"invoicepageorientation":{"field":"invoicepageorientation","value":"","title":"Page orientation","enabled":true},"invoicepageheadingfontsize":{"field":"invoicepageheadingfontsize","value":"","title":"Heading font size","enabled":true},"invoicepagecontentfontsize":{"field":"invoicepagecontentfontsize","value":"","title":"Content font size","enabled":true},"invoicepagesmallfontsize":{"field":"invoicepagesmallfontsize","value":"","title":"Small font size","enabled":true},"showheaderinvoice":{"field":"showheaderinvoice","value":0,"title":"Show header","enabled":true},"showfooterinvoice":{"field":"showfooterinvoice","value":0,"title":"Show footer","enabled":true},"defaultSignature":""},"autoIdGenerate":{"title":"Invoice number","enabled":true,"invoiceprefix":{"field":"invoiceprefix","value":"","title":"Prefix","enabled":true},"invoicenumber":{"field":"invoicenumber","value":"1","title":"Number","enabled":true}}}
            """;

    private final Backend backend;
    private final Store store;
    private final List<String[]> routes = new ArrayList<>();
    /** Login tokens: token to doctor id. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>(), verified = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Api(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        for (String line : ROUTES.split("\n")) if (!line.isBlank()) routes.add(line.trim().split(" "));
        for (String line : CATALOG.split("\n")) {
            if (line.isBlank()) continue;
            String[] parts = line.trim().split(" ", 2);
            for (String record : parts[1].split("\\|")) {
                JsonObject r = new JsonObject();
                for (String pair : record.split(",")) r.addProperty(pair.split("=")[0], pair.split("=")[1]);
                store.put(parts[0], r);
            }
        }
    }

    JsonElement handle(Backend.Call c) {
        String[] r = match(c);
        if (r == null) throw new Backend.Fail(404, 404, "No such endpoint: " + c.method + " " + c.path);
        if (!r[0].startsWith("*")) {
            c.token = c.headers.getOrDefault("authorization", "");
            c.doctor = tokens.get(c.token);
            if (c.doctor == null) throw new Backend.Fail(401, 401, "Unauthorized");
        }
        String op = r[2], out = r.length > 4 ? r[4] : "ok", field = r.length > 5 ? r[5] : null;
        String clinic = c.headers.get("x-clinic-id");
        // the first sync checks, lists and pulls each of the doctor's clinics by name; the header holds only the current one
        boolean byBody = java.util.Set.of("subscription", "patients", "appointments", "pull").contains(op) && c.str("clinicid") != null;
        c.clinic = !byBody && clinic != null && !clinic.isEmpty() ? clinic : c.str("clinicid");
        String coll = r.length > 3 ? r[3].replace("{type}", String.valueOf(c.params.get("type"))) : null;
        switch (op) {
            case "list": return out(out, coll, scoped(c, coll, field));
            case "search": {
                String q = String.valueOf(c.str(field)).toLowerCase();
                return wrap(out, array(store.find(coll, x -> str(x, "name").toLowerCase().contains(q))));
            }
            case "one": return wrap(out, clean(store.doc(coll, docKey(c))));
            case "put": store.merge(coll, docKey(c), choices(field == null ? c.body : c.body.getAsJsonObject(field), store.doc(coll, docKey(c)))); return ok();
            case "save": return out(out, coll, save(c, coll, field));
            case "upload": return out(out, coll, upload(c, coll));
            case "del": {
                com.google.gson.JsonElement ids = c.body.get(field == null ? "id" : field);
                if (ids != null && ids.isJsonArray()) {
                    for (com.google.gson.JsonElement e : ids.getAsJsonArray()) {
                        JsonObject gone = store.get(coll, e.getAsString());
                        if (gone == null || !inClinic(c, gone)) throw new Backend.Fail(200, 404, "Not found");
                        store.remove(coll, e.getAsString());
                    }
                    return out(out, coll, List.of());
                }
                String id = c.str(field == null ? "id" : field);
                JsonObject gone = store.get(coll, id);
                if (id != null && (gone == null || !inClinic(c, gone))) throw new Backend.Fail(200, 404, "Not found");
                store.remove(coll, id);
                return out(out, coll, List.of());
            }
            case "send": {
                String to = first(c, "email", "mobileno", "mobile", "contactno", "patientid", "emailid", "channel");
                if (to == null && !str(obj(c.body, "patientdetails"), "email").isEmpty()) to = str(obj(c.body, "patientdetails"), "email"); // a document mailed to the patient
                backend.send(to == null ? "clinic " + c.clinic : to, c.path.substring(c.path.lastIndexOf('/') + 1) + ": " + c.body);
                return out.equals("!") ? raw(new JsonObject()) : ok();
            }
            default: return special(op, coll, out, c);
        }
    }

    private String[] match(Backend.Call c) {
        String[] segments = c.path.split("/");
        for (String[] r : routes) {
            if (!r[0].replace("*", "").equals(c.method)) continue;
            String[] pattern = r[1].split("/");
            if (pattern.length != segments.length) continue;
            Map<String, String> params = new java.util.HashMap<>();
            boolean ok = true;
            for (int i = 0; i < pattern.length && ok; i++) {
                if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1),
                        java.net.URLDecoder.decode(segments[i], StandardCharsets.UTF_8));
                else ok = pattern[i].equals(segments[i]);
            }
            if (ok) {
                c.params.putAll(params);
                return r;
            }
        }
        return null;
    }

    // ---- the generic families

    private boolean inClinic(Backend.Call c, JsonObject r) {
        return !r.has("clinicid") || c.clinic == null || str(r, "clinicid").equals(c.clinic);
    }

    /** The clinic's stock records (added 0, wasted 1, used 2) that pass {@code which}, by batch number, with the quantity left and the expiry. */
    private Map<String, JsonObject> lots(Backend.Call c, String coll, java.util.function.Predicate<JsonObject> which) {
        Map<String, JsonObject> lots = new java.util.LinkedHashMap<>();
        for (JsonObject r : scoped(c, coll, null)) {
            if (!which.test(r) || str(r, "batchnumber").isEmpty()) continue;
            JsonObject lot = lots.computeIfAbsent(str(r, "batchnumber"), b -> pairs("batchnumber", b, "expiresat", ""));
            double left = number(str(lot, "totalquantity")) + number(str(r, "quantity")) * (str(r, "type").equals("0") ? 1 : -1);
            lot.addProperty("totalquantity", Math.round(left));
            if (str(r, "type").equals("0") && !str(r, "expireSat").isEmpty()) lot.addProperty("expiresat", str(r, "expireSat"));
        }
        return lots;
    }

    /** The records of a collection that belong to the call's clinic and patient (and match field). */
    private List<JsonObject> scoped(Backend.Call c, String coll, String field) {
        String patient = c.str("patientid"), value = field == null ? null : c.str(field);
        List<JsonObject> list = store.find(coll, r -> inClinic(c, r) && !str(r, "isdeleted").equals("1")
                && (patient == null || !r.has("patientid") || str(r, "patientid").equals(patient))
                && (value == null || str(r, field).equals(value)));
        list.sort(Comparator.comparingLong(r -> r.get("_ts").getAsLong()));
        return list;
    }

    /**
     * A page's one-of choice, sent as one value, set as the on/off settings the page reads it back from; the SMS
     * languages picked, sent as their ids, set as the selected flags of the document's languages.
     */
    private JsonObject choices(JsonObject body, JsonObject doc) {
        if (body == null) return null;
        JsonObject b = body.deepCopy();
        if (b.has("languages") && b.get("languages").isJsonArray() && doc.has("smsLanguageSettings")) {
            List<String> ids = new ArrayList<>();
            for (JsonElement id : b.remove("languages").getAsJsonArray()) ids.add(id.getAsString());
            JsonObject section = obj(doc, "smsLanguageSettings");
            for (JsonElement l : section.getAsJsonArray("languages")) l.getAsJsonObject().addProperty("selected", ids.contains(str(l.getAsJsonObject(), "id")));
            b.add("smsLanguageSettings", section);
        }
        if (b.has("advancepayment")) { // online appointments: 0 paid at the clinic, 1 online, 2 either
            int mode = b.get("advancepayment").getAsInt();
            b.addProperty("prepaid", mode >= 1 ? 1 : 0);
            b.addProperty("postpaid", mode != 1 ? 1 : 0);
        }
        if (b.has("videocallpayment")) { // video call charge: per_minute or fixed
            boolean perMinute = str(b, "videocallpayment").equals("per_minute");
            b.addProperty("videocallperminutecharge", perMinute ? 1 : 0);
            b.addProperty("videocallfixedcharge", perMinute ? 0 : 1);
        }
        if (b.has("autolocalid") && doc.has("autoLocalID")) { // auto case id: on or off, read back as the setting's enabled
            JsonObject auto = obj(doc, "autoLocalID");
            auto.add("enabled", b.remove("autolocalid"));
            b.add("autoLocalID", auto);
        }
        // consultation slots: numbers sent as text ("" for none) kept as the numbers the app reads back; each slot its own id, which deleteconsultsettings takes
        for (String list : new String[] {"inclinicsettings", "premiumsettings"})
            if (b.has(list) && b.get(list).isJsonArray()) for (JsonElement e : b.getAsJsonArray(list)) {
                for (String k : new String[] {"duration", "forvideo", "price", "followupprice", "ispremium", "isinclinic", "maximumAppointment"})
                    if (e.getAsJsonObject().has(k)) e.getAsJsonObject().addProperty(k, (long) number(str(e.getAsJsonObject(), k)));
                e.getAsJsonObject().addProperty("id", store.newId());
            }
        // tele-consultation settings: a section switched on under the name the app reads (slot... as timeslot..., "" left out, price a number) with the id it was read with, else a new one; one switched off as null
        for (String[] s : new String[][] {{"inclinic", "inclinicdata", "inclinicsettings"}, {"isonrequest", "onrequestdata", "onreqsettings"}}) {
            if (!b.has(s[0])) continue;
            JsonObject d = obj(b, s[1]), t = new JsonObject();
            b.remove(s[1]);
            t.addProperty("id", (long) number(str(d, "settingid").isEmpty() ? store.newId() : str(d, "settingid")));
            for (String k : d.keySet()) if (!k.equals("settingid") && !str(d, k).isEmpty()) t.add(k.startsWith("slot") ? "time" + k : k, d.get(k));
            if (t.has("price")) t.addProperty("price", (long) number(str(t, "price")));
            b.add(s[2], number(str(b, s[0])) == 1 ? t : com.google.gson.JsonNull.INSTANCE);
        }
        return b;
    }

    private String docKey(Backend.Call c) {
        String patient = c.params.get("patientid");
        return c.clinic + (patient == null ? "" : "/" + patient);
    }

    /** Saves the body (or its field; an array gives one record each) with the call's clinic, patient and doctor. */
    private List<JsonObject> save(Backend.Call c, String coll, String field) {
        JsonElement src = field == null ? c.body : c.body.get(field);
        if (src != null && src.isJsonPrimitive()) src = JsonParser.parseString(src.getAsString());
        List<JsonObject> saved = new ArrayList<>();
        for (JsonElement e : src == null ? new JsonArray() : src.isJsonArray() ? src.getAsJsonArray() : single(src)) {
            if (!e.isJsonObject()) continue;
            JsonObject r = e.getAsJsonObject().deepCopy();
            // The consent-form screens parse createdat as a UTC time "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".
            if (coll.equals("consentforms") && !r.has("createdat")) r.addProperty("createdat", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString().replace("Z", ".000Z"));
            stamp(c, r);
            if (coll.equals("proceduretemplates")) r.addProperty("showdelete", 1); // a procedure template the clinic saved is its own to delete
            if (coll.equals("progressnotes")) r.add("description", r.get("progressnote")); // the notes' lists read the text as description
            if (coll.equals("parametervalues") && !r.has("id") && r.has("inputparameterid")) r.add("id", r.get("inputparameterid")); // an edit names its value
            if (coll.equals("folders")) { // a patient's folder lists under its name and patient
                r.add("name", r.get("foldername"));
                r.add("liveid", r.get("patientid"));
            }
            if (coll.equals("prescriptions")) { // the pad's history reads a listed prescription's sections under prescription
                JsonObject rx = r.has("prescription") && r.get("prescription").isJsonObject() ? r.getAsJsonObject("prescription") : new JsonObject();
                for (String k : new String[] {"complaints", "tests", "advices", "medicines"}) if (r.has(k)) rx.add(k, r.get(k));
                if (r.has("hne")) rx.add("historyandexamination", r.get("hne"));
                if (r.has("diagnosises")) { // the pad sends its diagnoses as one text, a line each; it reads them back as a list
                    JsonArray diagnoses = new JsonArray();
                    for (String line : str(r, "diagnosises").split("\n")) {
                        JsonObject d = new JsonObject();
                        d.addProperty("diagnosis", line);
                        if (!line.isBlank()) diagnoses.add(d);
                    }
                    rx.add("diagnosis", diagnoses);
                }
                r.add("prescription", rx);
                r.add("doctor", author(c)); // the timeline's card names the doctor who wrote it
            }
            JsonObject stored = store.put(coll, r);
            // a given dose (sent by the id of its scheduled record) marks the schedule's dose taken
            if (coll.equals("immunizations") && stored.has("vaccinedoses") && !r.has("vaccinedoses")) stored = store.put(coll, given(c, stored));
            saved.add(stored);
            if (coll.equals("prescriptions")) learnMedicines(r);
        }
        return saved;
    }

    private void stamp(Backend.Call c, JsonObject r) {
        for (String k : new String[] {"clinicid", "patientid"}) if (!r.has(k) && c.str(k) != null) r.addProperty(k, c.str(k));
        if (!r.has("clinicid") && c.clinic != null) r.addProperty("clinicid", c.clinic);
        if (!r.has("doctorid") && c.doctor != null) r.addProperty("doctorid", c.doctor);
        if (!r.has("createdat")) r.addProperty("createdat", java.time.Instant.now().getEpochSecond()); // the models read epoch seconds
    }

    private static JsonObject given(Backend.Call c, JsonObject due) {
        JsonObject dose = due.getAsJsonObject("vaccinedoses");
        dose.addProperty("isdosetaken", 1);
        dose.addProperty("administereddate", c.str("administereddate"));
        if (due.has("batchno")) dose.add("batchno", due.get("batchno"));
        return due;
    }

    /** Medicines named in saved prescriptions feed the medicine suggestions. */
    private void learnMedicines(JsonObject prescription) {
        JsonElement meds = prescription.get("medicines");
        if (meds == null || !meds.isJsonArray()) return;
        for (JsonElement m : meds.getAsJsonArray()) {
            String name = m.isJsonObject() ? first(m.getAsJsonObject(), "name", "medicinename") : null;
            if (name != null && store.find("medicines", x -> str(x, "name").equalsIgnoreCase(name)).isEmpty()) {
                JsonObject rec = m.getAsJsonObject().deepCopy();
                rec.remove("id");
                rec.addProperty("name", name);
                store.put("medicines", rec);
            }
        }
    }

    /** Keeps each uploaded file (served under files/) as a record with the call's fields. */
    private List<JsonObject> upload(Backend.Call c, String coll) {
        List<JsonObject> saved = new ArrayList<>();
        List<Object[]> files = c.uploads.isEmpty() ? List.<Object[]>of(new Object[0]) : c.uploads;
        for (Object[] f : files) {
            JsonObject r = c.body.deepCopy();
            stamp(c, r);
            if (r.has("filetag")) r.add("filetype", r.get("filetag")); // the files tab reads the tag picked on Add file as filetype
            if (f.length > 0) {
                String name = store.newId() + "/" + f[0];
                backend.files.put(name, new Object[] {f[1] == null ? "application/octet-stream" : f[1], f[2]});
                String url = backend.url() + "files/" + name;
                if (str(r, "name").isEmpty()) r.addProperty("name", (String) f[0]); // the name typed on Add file stays
                for (String k : new String[] {"filename", "s3filename", "fileName"}) r.addProperty(k, name);
                for (String k : new String[] {"url", "s3url", "fileurl", "fileUrl", "cacheurl", "thumbnail"}) r.addProperty(k, url);
                r.addProperty("uploadtime", java.time.Instant.now().getEpochSecond()); // the file info reads epoch seconds
            }
            saved.add(store.put(coll, r));
        }
        if (coll.equals("profilepics") && c.str("patientid") != null && !saved.isEmpty()) {
            JsonObject p = store.get("patients", c.str("patientid"));
            if (p != null) {
                p.addProperty("profilepic", str(saved.get(0), "url"));
                store.put("patients", p);
            }
        }
        return saved;
    }

    /**
     * The clinic's verification files of one section of the verification page, as the app uploads each: the council
     * certificate (mrndetails) with a council's name and the registration number in value, the ID's front (identity)
     * with a value and its back (identityBack) with a documentType instead, the degree (education) and the others.
     */
    private List<JsonObject> verificationFiles(Backend.Call c, String section) {
        return scoped(c, "verificationfiles", null).stream().filter(r -> switch (section) {
            case "mrndetails" -> r.has("councilname");
            case "identity" -> str(r, "type").equals("identity") && !r.has("documentType");
            case "identityBack" -> str(r, "type").equals("identity") && r.has("documentType");
            default -> str(r, "type").equals(section);
        }).toList();
    }

    /** The result for the out column of a route, given the records the call saved. */
    private JsonElement out(String out, String coll, List<JsonObject> records) {
        switch (out) {
            case "ok": return ok();
            case "[]": return new JsonArray();
            case "item": return records.isEmpty() ? new JsonObject() : clean(records.get(0));
            case "items": return array(records);
            default:
                if (out.startsWith("=")) return wrap(out.substring(1), records.isEmpty() ? new JsonObject() : clean(records.get(0)));
                if (out.startsWith("!")) {
                    JsonElement o = array(records);
                    String[] keys = out.substring(1).split("\\.");
                    for (int i = keys.length - 1; i >= 0; i--) o = keys[i].isEmpty() ? new JsonObject() : wrap(keys[i], o);
                    return raw(o.getAsJsonObject());
                }
                JsonObject o = new JsonObject();
                o.add(out, array(records));
                o.addProperty("total", records.size());
                return o;
        }
    }

    // ---- the calls with rules of their own

    private JsonElement special(String op, String coll, String out, Backend.Call c) {
        switch (op) {
            case "auth": {
                JsonObject doctor = doctorBy("email", c.str("email"));
                // the password, or the token that a verified email OTP gave this doctor (the code log-in hands it on)
                if (doctor == null || !(str(doctor, "password").equals(c.str("password"))
                        || str(doctor, "id").equals(tokens.get(c.str("password"))))) throw new Backend.Fail(200, 400, "Invalid email or password");
                return login(c, doctor, "accessToken");
            }
            case "otp": {
                String to = c.str(c.params.containsKey("email") || c.body.has("email") ? "email" : "mobileno");
                if (c.path.contains("doctorapi") && doctorBy("email", to) == null) throw new Backend.Fail(200, 404, "No doctor with this email");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(to.toLowerCase(), code);
                backend.send(to, "Your one-time code is " + code);
                return ok();
            }
            case "otpcheck": {
                String to = c.str(c.body.has("email") ? "email" : "mobileno");
                String code = to == null ? null : codes.get(to.toLowerCase());
                if (code == null || !code.equals(c.str("otp"))) throw new Backend.Fail(200, 400, "Invalid OTP");
                codes.remove(to.toLowerCase());
                if (!c.path.contains("doctorapi")) {
                    verified.put(to.toLowerCase(), code);
                    return ok();
                }
                return login(c, doctorBy("email", to), "token");
            }
            case "signup": return signUp(c);
            case "pincode": { // the pincode's areas and the city they lie in
                List<JsonObject> areas = store.find("areas", a -> str(a, "pincode").equals(c.str("pincode")));
                JsonObject o = new JsonObject();
                if (!areas.isEmpty()) o.add("city", clean(store.get("cities", str(areas.get(0), "cityid"))));
                o.add("area", array(areas));
                return o;
            }
            case "registered": {
                JsonObject o = new JsonObject();
                o.addProperty("isRegisteredDoctor", doctorBy("email", c.str("email")) != null);
                return o;
            }
            case "unique": {
                JsonObject d = doctorBy("email", c.str("email"));
                if (d == null) d = doctorBy("contactno", c.str("mobileNumber"));
                if (d == null) throw new Backend.Fail(200, 404, "No doctor with these details");
                JsonObject o = new JsonObject();
                o.addProperty("doctorId", str(d, "id"));
                return o;
            }
            case "resetpassword": {
                JsonObject d = doctorBy("email", c.str("email"));
                if (d == null) d = doctorBy("contactno", c.str("mobileNumber"));
                if (d == null || (verified.remove(str(d, "contactno").toLowerCase()) == null && verified.remove(str(d, "email").toLowerCase()) == null)) {
                    throw new Backend.Fail(200, 403, "Verify the OTP first");
                }
                d.addProperty("password", c.str("password"));
                store.put("doctors", d);
                return ok();
            }
            case "changepassword": {
                JsonObject d = store.get("doctors", c.doctor);
                if (!str(d, "password").equals(c.str("password"))) throw new Backend.Fail(200, 400, "Wrong password");
                d.addProperty("password", c.str("newpassword"));
                store.put("doctors", d);
                tokens.values().removeIf(c.doctor::equals);
                String token = UUID.randomUUID().toString();
                tokens.put(token, c.doctor);
                JsonObject o = new JsonObject();
                o.addProperty("access_token", token);
                return o;
            }
            case "remind": { // a reminder day set for a scheduled dose: kept on the schedule (its reminderdate) and sent to the patient
                JsonObject due = store.get(coll, c.str("doctorimmunizationid"));
                if (due == null || !inClinic(c, due)) throw new Backend.Fail(200, 404, "Not found");
                due.addProperty("reminderdate", c.str("duedate"));
                store.put(coll, due);
                backend.send(c.str("patientid"), "patientvaccinesreminder: " + c.body);
                return ok();
            }
            case "clinics": {
                JsonArray ids = store.get("doctors", c.doctor).getAsJsonArray("clinics");
                List<JsonObject> list = store.find("clinics", r -> ids.contains(r.get("id")));
                return wrap("cliniclist", array(list));
            }
            case "addclinicdoctor": { // the clinic's web desk: its owner adds a signed-up doctor (by email) to the clinic
                JsonObject clinic = store.get("clinics", c.clinic), doctor = doctorBy("email", c.str("email"));
                if (clinic == null || !str(clinic, "ownerid").equals(c.doctor)) throw new Backend.Fail(200, 403, "Only the clinic's owner adds doctors");
                if (doctor == null) throw new Backend.Fail(200, 404, "No doctor with this email");
                if (!doctor.getAsJsonArray("clinics").contains(clinic.get("id"))) doctor.getAsJsonArray("clinics").add(clinic.get("id"));
                store.put("doctors", doctor);
                return ok();
            }
            case "addclinicpartner": { // the clinic's web desk: its owner enrols the clinic in a partner programme, whose screens its settings then offer
                JsonObject clinic = store.get("clinics", c.clinic);
                if (clinic == null || !str(clinic, "ownerid").equals(c.doctor)) throw new Backend.Fail(200, 403, "Only the clinic's owner enrols the clinic");
                String flag = switch (String.valueOf(c.str("partner")).toLowerCase()) {
                    case "jhh" -> "isJhh";
                    case "nms" -> "isNms";
                    default -> throw new Backend.Fail(200, 400, "No such partner programme");
                };
                JsonObject modules = obj(store.doc("modules", c.clinic), "modules");
                modules.addProperty(flag, true);
                store.merge("modules", c.clinic, wrap("modules", modules).getAsJsonObject());
                return ok();
            }
            case "clinicdetails": {
                JsonObject o = new JsonObject();
                o.add("clinic", clean(store.get("clinics", c.clinic)));
                o.add("settings", store.doc("clinicsettings", c.clinic));
                o.add("ownerSettings", calendarSettings(c, store.doc("clinicsettings", c.clinic)));
                return o;
            }
            case "profile": {
                JsonObject d = store.get("doctors", c.doctor), o = new JsonObject(), contact = new JsonObject(), terms = new JsonObject();
                if (number(c.str("appversion")) < backend.minAppVersion) { // an app older than the stand-in's minimum gets no doctor, only the update demand
                    o.addProperty("forceupdate", 1);
                    return o;
                }
                JsonObject doctor = clean(d);
                doctor.remove("password");
                contact.addProperty("email", str(d, "email"));
                contact.addProperty("contactno", str(d, "contactno"));
                doctor.add("contact", contact);
                o.add("doctor", doctor);
                o.addProperty("forceupdate", 0);
                terms.addProperty("kiviagreement", d.has("kiviagreement") ? str(d, "kiviagreement") : "0");
                o.add("doctorsTermsAndConditions", terms);
                return o;
            }
            case "terms": {
                JsonObject d = store.get("doctors", c.doctor);
                d.addProperty("kiviagreement", String.valueOf(c.str("kiviagreement")));
                store.put("doctors", d);
                return ok();
            }
            case "personal": {
                JsonObject d = clean(store.get("doctors", c.doctor));
                d.remove("password");
                return wrap("personalDetails", d);
            }
            case "personalset": {
                JsonObject d = store.get("doctors", c.doctor), fields = c.body.getAsJsonObject("personalDetails");
                if (fields != null) for (String k : fields.keySet()) if (!k.equals("id") && !k.equals("password")) d.add(k, fields.get(k));
                return clean(store.put("doctors", d));
            }
            case "subscription": {
                JsonObject paid = store.doc("subscriptions", c.clinic), sub = new JsonObject(), o = new JsonObject();
                long until = paid.has("paiduntil") ? paid.get("paiduntil").getAsLong() : 0, now = System.currentTimeMillis();
                String days = String.valueOf(until > now ? (until - now + 86_399_999L) / 86_400_000L : -1);
                String status = until > now ? "active" : "expired";
                sub.addProperty("id", c.clinic);
                sub.addProperty("clinicid", c.clinic);
                sub.addProperty("subscription", until > now ? 1 : 0);
                sub.addProperty("daysRemaining", days);
                sub.addProperty("status", status);
                if (until > 0) sub.addProperty("enddate", java.time.Instant.ofEpochMilli(until).toString().substring(0, 10));
                o.add("subscription", sub);
                o.addProperty("daysRemaining", days);
                o.addProperty("status", status);
                return o;
            }
            case "patients": case "appointments": return syncList(c, op);
            case "push": return Sync.push(this, c);
            case "pull": {
                JsonObject o = new JsonObject();
                String[][] lists = {{"patientgroup", "patientgroups"}, {"refraldoctors", "referrers"}, {"doctorlanguage", "doctorlanguages"},
                        {"timelinefolders", "folders"}, {"smstemplates", "smstemplates"}, {"corporatedetail", "corporates"}, {"Species", "species"}};
                for (String[] l : lists) o.add(l[0], array(scoped(c, l[1], null)));
                JsonArray staff = new JsonArray();
                for (JsonObject d : store.find("doctors", d -> d.getAsJsonArray("clinics").contains(new com.google.gson.JsonPrimitive(c.clinic)))) {
                    JsonObject s = new JsonObject();
                    for (String k : new String[] {"id", "name", "email", "contactno", "speciality"}) s.add(k, d.get(k));
                    s.addProperty("isdoctor", 1);
                    s.addProperty("loginactivated", 1);
                    s.addProperty("clinicid", c.clinic);
                    boolean owner = str(store.get("clinics", c.clinic), "ownerid").equals(str(d, "id"));
                    s.addProperty("clinicrole", owner ? "ROLE_OWNER" : "ROLE_CONSULTANT");
                    s.addProperty("candeletereceipt", owner ? 1 : 0); // the role's permissions: the owner may cancel receipts
                    staff.add(s);
                }
                o.add("clinicstaff", staff);
                return o;
            }
            case "qr": { // a visit's QR code holds its appointment id: the visit, its patient and the clinic
                JsonObject a = store.get("appointments", c.str("QR"));
                if (a == null || !inClinic(c, a)) throw new Backend.Fail(200, 404, "No such appointment");
                JsonObject o = new JsonObject();
                o.add("appointments", clean(a));
                o.add("patientdetails", clean(store.get("patients", str(a, "patientid"))));
                o.add("clinic", clean(store.get("clinics", str(a, "clinicid"))));
                return o;
            }
            case "patient": {
                JsonObject p = store.get("patients", c.str("patientid"));
                if (p == null || !inClinic(c, p)) throw new Backend.Fail(200, 404, "No such patient");
                JsonObject detail = p.getAsJsonObject("_detail").deepCopy(), other = obj(detail, "otherdetails");
                // the app sends no showMobileNumber: a programme's (nms, jhh) patient's number stays hidden, as the app's lists hide it
                if (!other.has("showMobileNumber")) other.addProperty("showMobileNumber", !List.of("nms", "jhh").contains(str(other, "externalpatienttype")));
                detail.add("otherdetails", other);
                return detail;
            }
            case "deletepatient": {
                JsonObject p = store.get("patients", c.str("patientid"));
                if (p == null || !inClinic(c, p)) throw new Backend.Fail(200, 404, "No such patient");
                p.addProperty("isdeleted", 1);
                store.put("patients", p);
                return ok();
            }
            case "healthstate": { // kept on the patient's record, which patientdetails hands back
                JsonObject p = store.get("patients", c.str("patientid"));
                if (p == null || !inClinic(c, p)) throw new Backend.Fail(200, 404, "No such patient");
                JsonObject detail = p.getAsJsonObject("_detail");
                if (!detail.has("medicaldetails")) detail.add("medicaldetails", new JsonObject());
                detail.getAsJsonObject("medicaldetails").addProperty("healthstate", c.str("healthstateid"));
                store.put("patients", p);
                return ok();
            }
            case "hpaccess": { // the records service grants the doctor a day's access and the page that shows the records
                JsonObject o = raw(new JsonObject());
                o.addProperty("status", "success");
                o.addProperty("valid_till", java.time.LocalDateTime.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
                o.addProperty("nav_url", backend.url() + "site/healthpatri/" + str(save(c, coll, null).get(0), "id"));
                return o;
            }
            case "birthdays": {
                String today = java.time.LocalDate.now().toString().substring(5);
                return wrap("patients", array(store.find("patients", p -> inClinic(c, p) && !str(p, "isdeleted").equals("1")
                        && Sync.monthDay(str(p, "dob")).equals(today))));
            }
            case "summary": {
                JsonObject o = new JsonObject();
                int patients = scoped(c, "patients", null).size();
                List<JsonObject> appts = scoped(c, "appointments", null);
                if (c.str("startdate") != null && c.str("enddate") != null) { // the asked period (epoch seconds), by the visit's day
                    java.time.ZoneId zone = java.time.ZoneId.systemDefault();
                    String from = java.time.Instant.ofEpochSecond((long) number(c.str("startdate"))).atZone(zone).toLocalDate().toString();
                    String to = java.time.Instant.ofEpochSecond((long) number(c.str("enddate"))).atZone(zone).toLocalDate().toString();
                    appts.removeIf(a -> {
                        String day = Sync.reformat(str(a, "date"), "M/d/yyyy", "yyyy-MM-dd");
                        return day.compareTo(from) < 0 || day.compareTo(to) > 0;
                    });
                }
                o.add("patients", pairs("new", patients, "old", 0, "total", patients));
                o.add("appointments", pairs("total", appts.size(), "cancelled", appts.stream().filter(a -> str(a, "iscancelled").equals("1")).count()));
                o.add("treatmentplans", pairs("ongoing", scoped(c, "treatmentplans", null).size(), "completed", scoped(c, "completedprocedures", null).size()));
                double paid = 0;
                for (JsonObject r : scoped(c, "receipts", null)) paid += number(first(r, "totalamount", "amount"));
                o.add("payment", pairs("pending", 0, "payment", paid));
                return o;
            }
            case "invoice": { // the invoice with its amount: items' quantity x cost, less discounts, plus tax where it is exclusive; as the list and its edit read it
                List<JsonObject> saved = save(c, coll, null);
                for (JsonObject inv : saved) {
                    boolean exclusive = List.of("true", "1").contains(str(inv, "istaxexclusive")); // sent as true/false, read back as 1/0
                    double total = 0;
                    JsonArray listed = new JsonArray(); // the items as the invoice list (and its edit) reads them
                    for (JsonElement e : inv.has("items") ? inv.getAsJsonArray("items") : new JsonArray()) {
                        JsonObject item = e.getAsJsonObject();
                        boolean stock = str(item, "type").equals("inventoryitem");
                        double line = number(str(item, "quantity")) * number(str(item, "cost")), d = number(str(item, "discount"));
                        line -= str(item, "discounttype").equals("%") ? line * d / 100 : d;
                        line += exclusive ? line * number(str(item, "servicetax")) / 100 : 0;
                        total += line;
                        listed.add(pairs("title", str(item, "name"), "quantity", str(item, "quantity"), "amount", str(item, "cost"), "gst", str(item, "servicetax"),
                            "discount", str(item, "discount"), "discounttype", str(item, "discounttype"), "notes", str(item, "notes"), "finalamount", line,
                            "treatmentprocedure", stock ? "" : str(item, "id"), "inventoryitem", stock ? str(item, "id") : ""));
                    }
                    double d = number(str(inv, "overalldiscount")), off = str(inv, "overalldiscounttype").equals("%") ? total * d / 100 : d;
                    inv.addProperty("amount", total - off);
                    inv.add("invoiceitems", listed);
                    inv.addProperty("istaxexclusive", exclusive ? 1 : 0);
                    inv.addProperty("discount", str(inv, "overalldiscount"));
                    inv.addProperty("discounttype", str(inv, "overalldiscounttype"));
                    inv.addProperty("discountinrupee", off);
                    inv.add("doc_id", inv.get("consultingDoctorId"));
                    if (inv.has("ipdBilling")) { // the IPD header as sent, and under the names the list and its edit read
                        JsonObject ipd = obj(inv, "ipdBilling");
                        ipd.add("mediclaimdetails", ipd.get("mediclaiminfo"));
                        for (Map.Entry<String, JsonElement> e : pairs("invoice", str(inv, "id"), "consultingdoctors", str(ipd, "consultingDoc"), "Ipdnumber", str(ipd, "ipdNumber"),
                                "room", str(ipd, "room"), "admittedon", Sync.reformat(str(ipd, "admitDate"), "yyyy-MM-dd", "dd-MM-yyyy"), "admittedontime", str(ipd, "admitTime"),
                                "dischargedon", Sync.reformat(str(ipd, "dishchargeDate"), "yyyy-MM-dd", "dd-MM-yyyy"), "dischargedontime", str(ipd, "dishchargeTime")).entrySet())
                            ipd.add(e.getKey(), e.getValue());
                    }
                    inv.add("categoryid", inv.get("category"));
                    if (!inv.has("amountreceived")) inv.addProperty("amountreceived", 0); // a new invoice has received nothing; an edit keeps what it has
                    inv.addProperty("invoicenumber", "INV-" + str(inv, "id"));
                    String day = str(inv, "invoicedate"); // the list shows the invoice's date with the time it was made
                    if (!day.isEmpty() && !str(inv, "dateandtime").startsWith(day))
                        inv.addProperty("dateandtime", day + " " + java.time.LocalTime.now().format(java.time.format.DateTimeFormatter.ofPattern("hh:mm:ss a", java.util.Locale.US)));
                    if (!inv.has("patientid")) inv.add("patientid", inv.get("patient"));
                    store.put(coll, inv);
                }
                return ok();
            }
            case "markdone": { // the listed procedures of the patient's plans are done
                save(c, coll, null);
                List<String> ids = new ArrayList<>();
                for (JsonElement id : c.body.getAsJsonArray("procedureids")) ids.add(id.getAsString());
                for (JsonObject plan : scoped(c, "treatmentplans", null)) {
                    JsonElement procedures = plan.get("treatmentprocedures");
                    if (procedures == null || !procedures.isJsonArray()) continue;
                    for (JsonElement p : procedures.getAsJsonArray()) if (ids.contains(str(p.getAsJsonObject(), "id"))) p.getAsJsonObject().addProperty("iscompleted", 1);
                    store.put("treatmentplans", plan);
                }
                return ok();
            }
            case "exerciseplan": { // the clinic's exercises to choose from, and the plans given to the patient
                String patient = c.params.get("patientid");
                if (c.method.equals("PUT")) {
                    long now = System.currentTimeMillis() / 1000;
                    JsonObject plan = new JsonObject();
                    JsonArray items = new JsonArray();
                    for (JsonElement e : c.body.getAsJsonArray("exercises")) {
                        JsonObject chosen = e.getAsJsonObject(), exercise = store.get("exercises", str(chosen, "exercise"));
                        JsonObject item = exercise == null ? new JsonObject() : clean(exercise);
                        item.add("comments", chosen.get("comments"));
                        item.addProperty("createdat", now);
                        items.add(item);
                    }
                    plan.addProperty("patientid", patient);
                    plan.addProperty("clinicid", c.clinic);
                    plan.addProperty("timestamp", now);
                    plan.add("exercises", items);
                    store.put("patientexerciseplans", plan);
                    return ok();
                }
                JsonObject o = new JsonObject();
                o.add("templates", array(scoped(c, "exercises", null)));
                o.add("patientExercises", array(scoped(c, "patientexerciseplans", null)));
                return o;
            }
            case "pay": {
                JsonObject payment = obj(c.body, "payment");
                double left = number(str(payment, "amount"));
                List<String> numbers = new ArrayList<>(), amounts = new ArrayList<>();
                for (JsonElement id : payment.has("invoice") ? payment.getAsJsonArray("invoice") : new JsonArray()) {
                    JsonObject inv = store.get("invoices", id.getAsString());
                    if (inv == null) continue; // the amount goes to the invoices in turn, each up to its due
                    double paid = Math.min(number(str(inv, "amount")) - number(str(inv, "amountreceived")), left);
                    left -= paid;
                    inv.addProperty("amountreceived", number(str(inv, "amountreceived")) + paid);
                    store.put("invoices", inv);
                    numbers.add(str(inv, "invoicenumber"));
                    amounts.add(String.valueOf(paid));
                }
                List<JsonObject> receipts = save(c, "receipts", "payment");
                for (JsonObject r : receipts) { // as the rows read it: the total, number and method, and the invoices paid with what each got
                    r.add("totalamount", r.get("amount"));
                    r.addProperty("receiptnumber", "REC-" + str(r, "id"));
                    r.add("paymentmethod", r.get("paymenttype"));
                    if (!numbers.isEmpty()) {
                        r.addProperty("invoicenumber", String.join(",", numbers));
                        r.addProperty("amount", String.join(",", amounts));
                    }
                    store.put("receipts", r);
                }
                JsonObject data = new JsonObject(), o = new JsonObject();
                JsonArray ids = new JsonArray();
                for (JsonObject r : receipts) ids.add(wrap("id", r.get("id")));
                data.add("receiptid", ids);
                o.add("data", data);
                return o;
            }
            case "invoiceitems": {
                JsonObject o = new JsonObject();
                o.add("treatmentProcedures", array(scoped(c, "proceduretemplates", null)));
                o.add("inventoryItems", array(scoped(c, "inventoryitems", null)));
                o.add("procedureGroups", array(scoped(c, "proceduregroups", null)));
                return o;
            }
            case "stock": { // the items with their figures as they stand after their stock records (added 0, wasted 1, used 2), as the lots below
                List<JsonObject> items = scoped(c, coll, null), records = scoped(c, "inventorylots", null);
                for (JsonObject i : items) {
                    double[] moved = new double[3];
                    for (JsonObject r : records) if (!str(r, "item").isEmpty() && (str(r, "item").equals(str(i, "id")) || str(r, "item").equals(str(i, "inventoryid"))))
                        moved[(int) number(str(r, "type"))] += number(str(r, "quantity"));
                    i.addProperty("quantity", Math.round(number(str(i, "quantity")) + moved[0] - moved[1] - moved[2]));
                    i.addProperty("totalpurchase", Math.round(number(str(i, "totalpurchase")) + moved[0]));
                    i.addProperty("wastage", Math.round(number(str(i, "wastage")) + moved[1]));
                    i.addProperty("totalused", Math.round(number(str(i, "totalused")) + moved[2]));
                }
                return out(out, coll, items);
            }
            case "lots": { // an item's lots: its stock records (added 0, wasted 1, used 2) by batch number, with the quantity left and the expiry
                String item = String.valueOf(c.str("itemid"));
                List<String> ids = new ArrayList<>(List.of(item)); // the screens name an item by its id or its inventoryid
                for (JsonObject i : store.find("inventoryitems", r -> inClinic(c, r) && (str(r, "id").equals(item) || str(r, "inventoryid").equals(item))))
                    ids.addAll(List.of(str(i, "id"), str(i, "inventoryid")));
                ids.removeIf(String::isEmpty);
                Map<String, JsonObject> lots = lots(c, coll, r -> ids.contains(str(r, "item")));
                JsonObject o = new JsonObject();
                o.addProperty("visibility", !lots.isEmpty()); // the screens offer a lot picker when the item has lots
                o.add("inventoryLots", array(new ArrayList<>(lots.values())));
                return o;
            }
            case "batches": { // the clinic's lots whose batch number holds the typed text, with the quantity left, as the vaccination batch list reads them
                String q = String.valueOf(c.str("query")).toLowerCase();
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject lot : lots(c, coll, r -> str(r, "batchnumber").toLowerCase().contains(q)).values())
                    found.add(pairs("batchnumber", str(lot, "batchnumber"), "available_qty", str(lot, "totalquantity")));
                return wrap(out, array(found));
            }
            case "invoicesettings": { // the invoice print document, with the clinic's invoice categories
                JsonObject o = clean(store.doc(coll, docKey(c)));
                o.add("invoiceCategories", array(scoped(c, "invoicecategories", null)));
                return o;
            }
            case "verificationdocs": { // the registration document, with each section's file last uploaded (the council certificate as mrndetails)
                JsonObject o = clean(store.doc(coll, docKey(c)));
                for (String section : new String[] {"mrndetails", "identity", "identityBack", "education", "others"}) {
                    List<JsonObject> files = verificationFiles(c, section);
                    if (files.isEmpty()) continue;
                    JsonObject m = clean(files.get(files.size() - 1));
                    if (section.equals("mrndetails")) {
                        m.add("regnumber", m.get("value"));
                        m.add("filepath", m.get("url"));
                    }
                    o.add(section, m);
                }
                return o;
            }
            case "undoc": { // a delete takes its section's files: registration details, clinic certificate (degree), letterhead (others), address proof (ID front, or back as documentType says)
                String section = switch (c.path.substring(c.path.lastIndexOf('/') + 1)) {
                    case "deletecliniccertificate" -> "education";
                    case "deleteletterhead" -> "others";
                    case "deleteaddressproof" -> "backside".equals(c.str("documentType")) ? "identityBack" : "identity";
                    default -> "mrndetails";
                };
                for (JsonObject r : verificationFiles(c, section)) store.remove(coll, str(r, "id"));
                return new JsonArray();
            }
            case "experiencesave": { // the saved rows, each with the doctor's total experience over all their rows
                JsonArray saved = array(save(c, coll, "experience"));
                long months = 0;
                for (JsonObject r : store.find(coll, r -> str(r, "doctorid").equals(c.doctor))) months += Math.max(0, month(str(r, "to")) - month(str(r, "from")));
                JsonObject total = new JsonObject();
                total.addProperty("years", months / 12);
                total.addProperty("months", months % 12);
                total.addProperty("days", 0);
                for (JsonElement e : saved) e.getAsJsonObject().add("totalexperience", total);
                return saved;
            }
            case "bank": {
                JsonObject o = new JsonObject();
                List<JsonObject> pan = scoped(c, "pancards", null);
                List<JsonObject> bank = scoped(c, "bankaccounts", null);
                o.add("bankaccounts", bank.isEmpty() ? new JsonObject() : clean(bank.get(bank.size() - 1)));
                o.add("pancardDetails", pan.isEmpty() ? new JsonObject() : clean(pan.get(pan.size() - 1)));
                return o;
            }
            case "profilepicture": {
                JsonObject pic = upload(c, "profilepictures").get(0), doc = new JsonObject(), d = store.get("doctors", c.doctor);
                doc.addProperty("fileid", Long.parseLong(str(pic, "id")));
                for (String k : new String[] {"name", "url", "thumbnail"}) doc.add(k, pic.get(k));
                store.merge("profilepicture", docKey(c), doc);
                d.addProperty("profilepic", str(pic, "url"));
                store.put("doctors", d);
                return doc;
            }
            case "username": {
                String name = c.str("username");
                if (name == null || !store.find("doctors", d -> name.equalsIgnoreCase(str(d, "username")) && !str(d, "id").equals(c.doctor)).isEmpty()) {
                    throw new Backend.Fail(200, 409, "This username is taken");
                }
                JsonObject d = store.get("doctors", c.doctor);
                d.addProperty("username", name);
                store.put("doctors", d);
                return ok();
            }
            case "uploadurl": {
                String name = store.newId() + "/" + c.params.get("name");
                JsonObject video = new JsonObject(), o = new JsonObject();
                video.addProperty("filename", name);
                video.addProperty("url", backend.url() + "files/" + name);
                stamp(c, video);
                store.put("videos", video);
                o.addProperty("url", backend.url() + "files/" + name);
                return o;
            }
            case "prescriptiontemplates": { // the classic pad's template lists: the clinic's EHR templates of each kind
                JsonObject o = clean(store.doc("prescriptiontemplates", docKey(c)));
                for (String k : new String[] {"vitals", "diagnosis", "tests", "hneparameters", "hne", "complain", "advice"})
                    if (!o.has(k)) o.add(k, array(scoped(c, "ehr-" + k, null)));
                return o;
            }
            case "prescriptionpad": { // the new pad: the sections the clinic's EHR settings turn on, in pad order
                JsonObject sections = obj(store.doc("ehrsettings", c.clinic), "padSections"), o = new JsonObject();
                JsonArray items = new JsonArray();
                items.add("top");
                String[][] keys = {{"showvitalsonpad", "vitals"}, {"printcomplaintsehr", "complaints"}, {"printdiagnosisehr", "diagnosis"},
                    {"printmedicinessehr", "medicines"}, {"printadvicesehr", "advices"}};
                for (String[] k : keys) if (str(sections, k[0]).equals("1")) items.add(k[1]);
                o.add("itemList", items);
                o.addProperty("showTests", str(sections, "printtestsehr").equals("1") ? 1 : 0);
                o.addProperty("showPrevRx", str(sections, "showpreviousprescritions").equals("1") ? 1 : 0);
                // the pad's template (PrescriptionTemplates) with the medicine form's choices: the clinic's dosage and instruction templates (each group's first text)
                JsonObject medicines = new JsonObject();
                for (String[] k : new String[][] {{"dosages", "ehr-medicine-dosage"}, {"notes", "ehr-medicine-instructions"}}) {
                    JsonArray values = new JsonArray();
                    for (JsonObject group : scoped(c, k[1], null)) {
                        JsonElement texts = group.get("data");
                        if (texts != null && texts.isJsonArray() && !texts.getAsJsonArray().isEmpty()) values.add(str(texts.getAsJsonArray().get(0).getAsJsonObject(), "value"));
                    }
                    medicines.add(k[0], values);
                }
                o.add("constantValues", wrap("medicines", medicines));
                return o;
            }
            case "previousmedicines": {
                List<JsonObject> rx = scoped(c, "prescriptions", null);
                JsonElement meds = rx.isEmpty() ? null : rx.get(rx.size() - 1).get("medicines");
                return wrap("medicines", meds != null && meds.isJsonArray() ? meds : new JsonArray());
            }
            case "fullbody": {
                JsonObject o = new JsonObject();
                for (String side : new String[] {"front", "side", "back"}) {
                    JsonArray notes = array(store.find("bodynotes", r -> inClinic(c, r) && str(r, "patientid").equals(c.str("patientid"))
                            && str(r, "bodypart").toLowerCase().contains(side)));
                    o.add(side, notes);
                    o.addProperty(side + "Count", notes.size());
                }
                return o;
            }
            case "room": {
                String appointment = c.str("appointmentid");
                List<JsonObject> found = store.find("rooms", r -> str(r, "appointmentid").equals(appointment));
                JsonObject room = found.isEmpty() ? new JsonObject() : found.get(0);
                if (found.isEmpty()) {
                    room.addProperty("appointmentid", appointment);
                    room.addProperty("consultationid", appointment);
                    room.addProperty("meetingid", store.newId());
                    room.addProperty("meetingtoken", UUID.randomUUID().toString());
                }
                for (String k : c.body.keySet()) if (!k.equals("id")) room.add(k, c.body.get(k));
                if (c.body.has("caller")) room.add("callerid", c.body.get("caller"));
                // a meeting stand-in in this JVM is told of the meeting handed out, as provisioning does
                stubs.meeting.MeetingServer meetings = stubs.meeting.MeetingServer.running();
                if (meetings != null) meetings.addMeeting(str(room, "meetingid"), str(room, "meetingtoken"));
                return clean(store.put("rooms", room));
            }
            case "case": { // the doctor accepts a case, or completes (or dismisses) it with a reason
                JsonObject r = store.get(coll, c.str("caseid"));
                if (r == null || !inClinic(c, r)) throw new Backend.Fail(200, 404, "Not found");
                for (String k : c.body.keySet()) if (!k.equals("id")) r.add(k, c.body.get(k));
                r.addProperty(c.path.endsWith("markcaseascomplete") ? "timestampcompletedat" : "timestampacceptedat",
                        String.valueOf(System.currentTimeMillis() / 1000));
                JsonObject saved = store.put(coll, r);
                return out(out, coll, out.equals("item") ? List.of(saved) : scoped(c, coll, null));
            }
            case "consults": { // a page of the doctor's tele-consultations, by status and appointment type
                JsonObject f = c.body.has("filter") && c.body.get("filter").isJsonObject() ? c.body.getAsJsonObject("filter") : new JsonObject();
                String status = str(f, "status"), type = str(f, "appointmenttype");
                List<JsonObject> list = scoped(c, coll, null);
                list.removeIf(r -> (status.equals("completed") && !r.has("timestampcompletedat"))
                        || (status.equals("pending") && r.has("timestampcompletedat"))
                        || ((type.equals("premium") || type.equals("inclinic")) && number(str(r, type)) != 1));
                int page = Math.max(1, (int) number(c.str("page"))), size = 20;
                return out(out, coll, list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)));
            }
            case "pdf": return Sync.pdf(this, c, coll);
            case "card": return Sync.card(this, c);
            case "applink": { // the patient is sent the app's link; the share dialog shows the clinic's code (msg) that patients enter in the app
                backend.send(c.str("patientid"), "sendapplink: " + c.body);
                JsonObject o = new JsonObject();
                o.addProperty("msg", str(store.get("clinics", c.clinic), "authcode"));
                return o;
            }
            case "admissions": { // a page of the admissions admitted and/or discharged (filterby) in the asked range (epoch ms, 0: open)
                long from = (long) number(c.str("startdate")), to = (long) number(c.str("enddate"));
                String by = String.valueOf(c.str("filterby"));
                List<JsonObject> list = scoped(c, coll, null);
                list.removeIf(r -> "1".equals(c.str("onlyadmittedflag")) && !str(r, "dischargeddate").isEmpty()
                        || !(!by.equals("discharged") && within(str(r, "admitteddate"), from, to) || !by.equals("admitted") && within(str(r, "dischargeddate"), from, to)));
                int page = (int) number(c.str("page")), size = 20;
                return out(out, coll, list.subList(Math.min(list.size(), page * size), Math.min(list.size(), page * size + size)));
            }
            case "delslot": { // one consultation slot out of the saved settings, by the id it was read with
                JsonObject doc = store.doc(coll, docKey(c));
                boolean gone = false;
                for (String list : new String[] {"inclinicsettings", "premiumsettings"})
                    if (doc.has(list)) gone |= doc.getAsJsonArray(list).asList().removeIf(e -> str(e.getAsJsonObject(), "id").equals(c.str("id")));
                if (!gone) throw new Backend.Fail(200, 404, "Not found");
                store.merge(coll, docKey(c), doc);
                return ok();
            }
            case "consultsettings": { // the saved consultation slots under the names the app reads, with the doctor's unavailability
                JsonObject doc = store.doc(coll, docKey(c)), o = new JsonObject();
                o.add("inclinic", doc.has("inclinicsettings") ? doc.get("inclinicsettings") : new JsonArray());
                o.add("premium", doc.has("premiumsettings") ? doc.get("premiumsettings") : new JsonArray());
                o.add("unavailability", array(scoped(c, "unavailability", null)));
                return o;
            }
            case "slots": { // the clinic's slots document, with the consultation charges the clinic was set up with
                JsonObject o = clean(store.doc(coll, docKey(c))), clinic = store.get("clinics", c.clinic);
                for (String k : new String[] {"consultationcharge", "followupcharge"}) if (!o.has(k)) o.addProperty(k, str(clinic, k));
                return o;
            }
            case "telesettings": { // the settings document with the doctor's saved unavailability; a section switched off (null) is left out
                JsonObject o = clean(store.doc(coll, docKey(c)));
                o.keySet().removeIf(k -> o.get(k).isJsonNull());
                o.add("unavailability", array(scoped(c, "unavailability", null)));
                return o;
            }
            case "default": { // one record of the clinic is its default: marking one clears the others
                String id = c.str("id");
                boolean on = Boolean.parseBoolean(c.str("markasdefault"));
                for (JsonObject r : scoped(c, coll, null)) {
                    boolean mark = str(r, "id").equals(id) ? on : on ? false : str(r, "markasdefault").equals("1");
                    if (mark != str(r, "markasdefault").equals("1")) {
                        r.addProperty("markasdefault", mark ? 1 : 0);
                        store.put(coll, r);
                    }
                }
                return ok();
            }
            case "rx": { // the saved prescription; printed, with the PDF of it that the pad opens
                JsonObject o = clean(save(c, coll, null).get(0));
                if (str(c.body, "print").equals("true")) o.add("pdfurl", Sync.pdf(this, c, null).getAsJsonObject().get("fileUrl"));
                return o;
            }
            case "dosages": { // the clinic's dosage or instruction groups (a text in each language), and the languages to write them in
                if (c.method.equals("PUT")) {
                    JsonObject group = new JsonObject();
                    if (c.body.has("id")) group.add("id", c.body.get("id"));
                    stamp(c, group);
                    group = store.put(coll, group);
                    JsonArray texts = new JsonArray();
                    JsonElement sent = c.body.get(coll.endsWith("dosage") ? "dosages" : "instructions");
                    for (JsonElement e : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
                        JsonObject t = e.getAsJsonObject().deepCopy();
                        if (str(t, "id").matches("0*")) t.addProperty("id", store.newId());
                        t.add("groupid", group.get("id"));
                        t.addProperty("languageName", str(store.get("languages", str(t, "language")), "name"));
                        texts.add(t);
                    }
                    group.add("data", texts);
                    store.put(coll, group);
                    return ok();
                }
                JsonObject o = new JsonObject();
                o.add("languageList", array(store.find("languages", r -> true)));
                o.add("dosageList", array(scoped(c, "ehr-medicine-dosage", null)));
                o.add("instructionsList", array(scoped(c, "ehr-medicine-instructions", null)));
                return wrap("data", o);
            }
            case "plan": { // a plan as the timeline's plan list reads it: its doctors with their names, its procedures as treatmentprocedures
                JsonObject plan = obj(c.body, "plan").deepCopy();
                plan.addProperty("id", store.newId());
                stamp(c, plan);
                plan.add("doctor", author(c));
                String consultant = str(plan, "consultingdoctor");
                if (plan.has("consultingdoctor") && plan.get("consultingdoctor").isJsonPrimitive()) {
                    JsonObject consulting = store.get("doctors", consultant); // none for 0: no one chosen, the plan's doctor stands
                    plan.add("consultingdoctor", consulting == null ? null : pairs("id", consultant, "name", str(consulting, "name")));
                }
                JsonArray procedures = new JsonArray();
                double total = 0;
                for (JsonElement e : plan.has("procedures") ? plan.getAsJsonArray("procedures") : new JsonArray()) {
                    JsonObject p = e.getAsJsonObject(), extras = new JsonObject();
                    double amount = number(str(p, "qty")) * number(str(p, "cost")), off = number(str(p, "discount"));
                    off = str(p, "discounttype").equals("%") ? amount * off / 100 : off;
                    total += amount - off + (amount - off) * number(str(p, "servicetax")) / 100;
                    JsonObject t = pairs("id", store.newId(), "title", str(p, "name"), "quntity", str(p, "qty"), "price", str(p, "cost"),
                        "discount", str(p, "discount"), "discounttype", str(p, "discounttype"), "finaldiscount", off, "servicetax", str(p, "servicetax"),
                        "servicetaxamount", (amount - off) * number(str(p, "servicetax")) / 100, "notes", str(p, "notes"),
                        "originalprocedureid", (long) number(str(p, "id")), "treatmentplan", str(plan, "id"), "iscompleted", str(p, "iscompleted").equals("true") ? 1 : 0);
                    JsonArray instructions = new JsonArray();
                    for (JsonElement i : p.has("instructions") ? p.getAsJsonArray("instructions") : new JsonArray())
                        instructions.add(pairs("id", store.newId(), "description", str(i.getAsJsonObject(), "instructions"), "timetype", str(i.getAsJsonObject(), "timetype"), "createdat", str(plan, "createdat")));
                    t.add("instructions", instructions);
                    extras.add("extras", p.has("extras") ? p.get("extras") : new JsonArray());
                    t.add("extras", extras);
                    procedures.add(t);
                }
                if (plan.has("procedures")) {
                    double d = number(str(plan, "overalldiscount"));
                    plan.addProperty("overallfinaldiscount", String.valueOf(str(plan, "overalldiscounttype").equals("%") ? total * d / 100 : d));
                    plan.addProperty("usedforinvoice", "0");
                    plan.add("treatmentprocedures", procedures);
                    plan.remove("procedures");
                }
                return out(out, coll, List.of(store.put(coll, plan)));
            }
            case "handwritings": { // the patient's hand-writing uploads, kept with the files, with the doctor who wrote each
                List<JsonObject> list = scoped(c, coll, null);
                list.removeIf(r -> !str(r, "type").equals("Hand Writing"));
                for (JsonObject r : list) {
                    for (String k : new String[] {"clinicid", "doctorid"}) r.addProperty(k, (long) number(str(r, k))); // HandWritingItem reads numbers
                    r.addProperty("doctorname", str(store.get("doctors", str(r, "doctorid")), "name"));
                    r.addProperty("updatedat", (long) number(first(r, "uploadtime", "createdat")));
                }
                return out(out, coll, list);
            }
            case "healthparameters": { // the patient's parameters as HealthParameterItem reads them
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject p : scoped(c, coll, null)) list.add(parameter(c, p));
                return out(out, coll, list);
            }
            case "parametervalues": { // one parameter with its values, as the graph reads it
                JsonObject p = store.get(coll, c.str("parameterid"));
                if (p == null || !inClinic(c, p)) throw new Backend.Fail(200, 404, "Not found");
                return parameter(c, p);
            }
            default: throw new IllegalStateException(op);
        }
    }

    /** A health parameter under the names the app reads: title, unit (yunit), range (min, max) and its values as points (data[{x, y}]). */
    private JsonObject parameter(Backend.Call c, JsonObject p) {
        JsonArray points = new JsonArray();
        for (JsonObject v : store.find("parametervalues", v -> inClinic(c, v) && str(v, "parameterid").equals(str(p, "id")))) {
            JsonObject point = new JsonObject(), x = new JsonObject();
            x.addProperty("date", (long) number(str(v, "parameterdate")));
            x.addProperty("time", (long) number(str(v, "parametertime")));
            point.addProperty("id", (long) number(str(v, "id")));
            point.add("x", x);
            point.addProperty("y", number(str(v, "parametervalue")));
            points.add(point);
        }
        JsonObject o = pairs("id", str(p, "id"), "title", str(p, "parametername"), "yunit", str(p, "parameterunit"), "xunit", "Date",
            "min", number(str(p, "parameterminimumvalue")), "max", str(p, "parametermaximumvalue").isEmpty() ? "0" : str(p, "parametermaximumvalue"), "parametercategory", str(p, "parametercategory"));
        o.addProperty("size", points.size());
        o.add("data", points);
        return o;
    }

    private JsonElement syncList(Backend.Call c, String coll) {
        long since = (long) number(c.str("lastSync"));
        int page = (int) number(c.str("page")), size = 50;
        long now = store.now();
        List<JsonObject> changed = store.find(coll, r -> inClinic(c, r) && r.get("_ts").getAsLong() > since);
        changed.sort(Comparator.comparingLong(r -> r.get("_ts").getAsLong()));
        JsonObject o = new JsonObject();
        o.addProperty("current", page);
        o.addProperty("lastSync", now);
        o.addProperty("pages", Math.max(1, (changed.size() + size - 1) / size));
        o.addProperty("total", changed.size());
        o.addProperty("status", true);
        o.add(coll, array(changed.subList(Math.min(changed.size(), page * size), Math.min(changed.size(), page * size + size))));
        return o;
    }

    private JsonElement signUp(Backend.Call c) {
        JsonObject doc = c.body.getAsJsonObject("doctorDetails"), cl = c.body.getAsJsonObject("clinicDetails");
        if (doc == null || cl == null || str(doc, "email").isEmpty()) throw new Backend.Fail(200, 400, "Doctor and clinic details are needed");
        if (doctorBy("email", str(doc, "email")) != null) throw new Backend.Fail(200, 409, "This email is already registered");
        JsonObject clinic = new JsonObject(), basic = obj(cl, "basicDetails"), where = obj(cl, "location"), time = obj(cl, "timings");
        clinic.addProperty("name", str(basic, "name"));
        clinic.addProperty("mobile", str(basic, "contactno"));
        clinic.addProperty("email", str(doc, "email"));
        clinic.addProperty("address", str(where, "address"));
        clinic.addProperty("openingtime", str(time, "openingtime"));
        clinic.addProperty("closingtime", str(time, "closingtime"));
        clinic.addProperty("speciality", str(doc, "speciality"));
        clinic.addProperty("authcode", Long.toString(1_000_000 + new SecureRandom().nextInt(9_000_000), 36).toUpperCase()); // the code patients enter in their app
        JsonObject area = store.get("areas", str(where, "area_id"));
        JsonObject city = store.get("cities", area != null ? str(area, "cityid") : str(where, "city"));
        if (city != null) clinic.add("city", clean(city));
        if (area != null) clinic.add("area", clean(area));
        for (String k : new String[] {"consultationcharge", "followupcharge"}) clinic.addProperty(k, str(obj(cl, "charges"), k));
        clinic = store.put("clinics", clinic);
        JsonObject doctor = doc.deepCopy();
        JsonArray clinics = new JsonArray();
        clinics.add(str(clinic, "id"));
        doctor.add("clinics", clinics);
        doctor = store.put("doctors", doctor);
        clinic.addProperty("ownerid", str(doctor, "id"));
        store.put("clinics", clinic);
        JsonObject modules = new JsonObject(); // the settings sections a clinic is granted (no partner features)
        modules.addProperty("isEnabled", true);
        for (String section : MODULES.split(" ")) {
            JsonObject m = new JsonObject();
            m.addProperty("enabled", true);
            for (String k : section.split("[:,]")) if (!section.startsWith(k)) m.addProperty(k, true);
            modules.add(section.substring(0, section.indexOf(':')), m);
        }
        store.merge("modules", str(clinic, "id"), wrap("modules", modules).getAsJsonObject());
        for (String line : CLINIC_SETTINGS.strip().split("\n")) {
            String[] settings = line.split(" ", 2);
            store.merge(settings[0], str(clinic, "id"), JsonParser.parseString(settings[1]).getAsJsonObject());
        }
        JsonObject sms = store.doc("smsemail", str(clinic, "id")).getAsJsonObject("smsLanguageSettings"); // the SMS languages: those the stand-in knows, none selected
        for (JsonObject language : store.find("languages", x -> true)) {
            JsonObject l = new JsonObject();
            l.addProperty("id", Long.parseLong(str(language, "id")));
            l.addProperty("name", str(language, "name"));
            l.addProperty("selected", false);
            sms.getAsJsonArray("languages").add(l);
        }
        store.merge("smsemail", str(clinic, "id"), wrap("smsLanguageSettings", sms).getAsJsonObject());
        JsonObject o = new JsonObject();
        o.addProperty("clinicId", Long.parseLong(str(clinic, "id")));
        o.addProperty("doctorId", Long.parseLong(str(doctor, "id")));
        for (String k : new String[] {"smsCounterId", "doctorSettingsId", "clinicDoctorId"}) o.addProperty(k, Long.parseLong(store.newId()));
        return o;
    }

    /** A new login token for the doctor; the doctor's other devices are told (multiplelogin). */
    private JsonElement login(Backend.Call c, JsonObject doctor, String key) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(doctor, "id"));
        String device = null;
        try {
            device = str(JsonParser.parseString(c.headers.getOrDefault("x-device-info", "{}")).getAsJsonObject(), "imeinumber");
        } catch (RuntimeException ignored) {
        }
        backend.realtime.loggedIn(str(doctor, "id"), device);
        JsonObject o = new JsonObject();
        o.addProperty(key, token);
        o.addProperty("doctorid", str(doctor, "id"));
        o.addProperty("name", str(doctor, "name"));
        o.addProperty("email", str(doctor, "email"));
        return o;
    }

    /** Whether a day in epoch seconds (as the lists read it) lies in a range in epoch ms; an open range takes every record. */
    private static boolean within(String seconds, long from, long to) {
        long ms = (long) number(seconds) * 1000;
        return from == 0 && to == 0 || !seconds.isEmpty() && (from == 0 || ms >= from) && (to == 0 || ms <= to);
    }

    /** The clinic's calendar settings (saved as {field, value} items) on its settings, each value under its name, as the booking form reads them. */
    private JsonObject calendarSettings(Backend.Call c, JsonObject settings) {
        for (Map.Entry<String, JsonElement> e : store.doc("calendar", c.clinic).entrySet()) {
            JsonElement v = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject().get("value") : null;
            if (v == null || v.isJsonNull()) continue;
            if (e.getKey().contains("telemedicine")) v = new com.google.gson.JsonPrimitive(number(v.getAsString()) == 1); // on/off as the settings read it
            settings.add(e.getKey(), v);
        }
        return settings;
    }

    // ---- helpers

    JsonObject doctorBy(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        List<JsonObject> found = store.find("doctors", d -> str(d, field).equalsIgnoreCase(value));
        return found.isEmpty() ? null : found.get(0);
    }

    Store store() {
        return store;
    }

    Backend backend() {
        return backend;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!str(o, k).isEmpty()) return str(o, k);
        return null;
    }

    private static String first(Backend.Call c, String... keys) {
        for (String k : keys) if (c.str(k) != null && !c.str(k).isEmpty()) return c.str(k);
        return null;
    }

    /** Months since year 0 of an experience bound as the app writes it ("June 2006", or a year); empty or unreadable is now. */
    private static long month(String s) {
        java.time.YearMonth m = java.time.YearMonth.now();
        try {
            m = s.matches("\\d{4}") ? java.time.YearMonth.of(Integer.parseInt(s), 1)
                    : java.time.YearMonth.parse(s, java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.ENGLISH));
        } catch (RuntimeException e) {
            // ongoing ("Present") or blank: counts to this month
        }
        return m.getYear() * 12L + m.getMonthValue() - 1;
    }

    static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** A record as the app gets it: without the stand-in's own "_" fields. */
    static JsonObject clean(JsonObject r) {
        if (r == null) return null;
        JsonObject o = r.deepCopy();
        o.keySet().removeIf(k -> k.startsWith("_"));
        return o;
    }

    static JsonArray array(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        for (JsonObject r : records) a.add(clean(r));
        return a;
    }

    static JsonElement wrap(String key, JsonElement value) {
        if (key.equals(".") || key.equals("items")) return value;
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** The calling doctor as a saved record names who wrote it: {id, name}. */
    private JsonObject author(Backend.Call c) {
        return pairs("id", c.doctor, "name", str(store.get("doctors", c.doctor), "name"));
    }

    private static JsonObject pairs(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        return o;
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("statusCode", 200);
        o.addProperty("message", "Success");
        return o;
    }

    private static JsonObject raw(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : ok().entrySet()) o.add(e.getKey(), e.getValue());
        o.addProperty(RAW, true);
        return o;
    }
}
