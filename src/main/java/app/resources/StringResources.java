/*
 * Declares the app's text lookups: each method returns a String, and the ones with parameters
 * build a text from the values passed in. It adds to the methods of JobTexts and DriverStrings,
 * which it extends, so a concrete implementation must supply every abstract method of all three.
 * Four default methods, ok, cancel, confirm and openSettingsLabel, only forward to okText,
 * cancelText, confirmText and openSettings. Implementers supply those targets, and callers may use
 * either name.
 */
package app.resources;

public interface StringResources extends texts.JobTexts, driverresources.DriverStrings {
    /**
     * Each letter-named lookup from here to z7 returns a String; a few of them take one or two
     * String arguments, such as B6, C7 and G0.
     */
    String A();

    String A0();

    String A1();

    String A2();

    String A3();

    String A4();

    String A5();

    String A6();

    String A7();

    String B();

    String B0();

    String B1();

    String B2();

    String B3();

    String B4();

    String B5();

    String B6(String value);

    String B7();

    String C();

    String C0();

    String C1();

    String C2();

    String C3();

    String C4();

    String C5();

    String C6();

    String C7(String first, String second);

    String D();

    String D0();

    String D1();

    String D2();

    String D3();

    String D4();

    String D5();

    String D6();

    String D7(String value);

    String E();

    String E0();

    String E1();

    String E2();

    String E3();

    String E4();

    String E5();

    String E6();

    String E7();

    String F();

    String F0();

    String F1();

    String F2();

    String F3();

    String F4();

    String F5();

    String F6();

    String F7();

    String G();

    String G0(String first, String second);

    String G1();

    String G2();

    String G3();

    String G4();

    String G5();

    String G6();

    String H();

    String H0();

    String H1();

    String H2();

    String H3();

    String H4();

    String H5();

    String H6();

    String I();

    String I0();

    String I1();

    String I2();

    String I3();

    String I4(String first, String second);

    String I5();

    String I6();

    String J();

    String J0();

    String J1();

    String J2();

    String J3();

    String J4();

    String J5();

    String J6();

    String K();

    String K0();

    String K1();

    String K2();

    String K3();

    String K4();

    String K5();

    String K6();

    String L();

    String L0();

    String L1();

    String L2();

    String L3();

    String L4();

    String L5();

    String L6();

    String M();

    String M0();

    String M1();

    String M2();

    String M3();

    String M4();

    String M5();

    String M6();

    String N();

    String N0();

    String N1();

    String N2();

    String N3();

    String N4();

    String N5();

    String N6();

    String O();

    String O0();

    String O1();

    String O2();

    String O3();

    String O4();

    String O5();

    String O6();

    String P();

    String P0();

    String P1();

    String P2();

    String P3();

    String P4();

    String P5();

    String P6(String value);

    String Q();

    String Q0();

    String Q1();

    String Q2();

    String Q3();

    String Q4();

    String Q5();

    String Q6();

    String R(String value);

    String R0(String first, String second);

    String R1(String first, String second);

    String R2();

    String R3();

    String R4();

    String R5();

    String R6();

    String S();

    String S0();

    String S1();

    String S2();

    String S3();

    String S4();

    String S5();

    String S6();

    String T();

    String T0();

    String T1();

    String T2();

    String T3();

    String T4(String value);

    String T5();

    String T6();

    String U();

    String U0();

    String U1();

    String U2();

    String U3();

    String U4();

    String U5();

    String U6();

    String V();

    String V0();

    String V1();

    String V2(String value);

    String V3();

    String V4();

    String V5();

    String V6();

    String W();

    String W0();

    String W1();

    String W2();

    String W3();

    String W4();

    String W5();

    String W6();

    String X();

    String X0();

    String X1();

    String X2();

    String X3();

    String X4(String value);

    String X5();

    String X6();

    String Y();

    String Y0();

    String Y1();

    String Y2();

    String Y3();

    String Y4();

    String Y5();

    String Y6();

    String Z();

    String Z0();

    String Z1();

    String Z2();

    String Z3();

    String Z4();

    String Z5();

    String Z6();

    String a();

    String a0();

    String a1();

    String a2();

    String a3();

    String a4();

    String a5();

    String a6();

    String a7();

    String b();

    String b0();

    String b1();

    String b2();

    String b3();

    String b4();

    String b5();

    String b6();

    String b7();

    String c0();

    String c1();

    String c2();

    String c3();

    String c4();

    String c5();

    String c6();

    String c7();

    String d();

    String d0();

    String d1();

    String d2();

    String d3();

    String d4();

    String d5();

    String d6();

    String d7();

    String e();

    String e0();

    String e1();

    String e2();

    String e3();

    String e4();

    String e5();

    String e6();

    String e7();

    String f();

    String f0();

    String f1();

    String f2();

    String f3();

    String f4();

    String f5();

    String f6();

    String f7();

    String g(String value);

    String g0();

    String g1();

    String g2();

    String g3();

    String g4();

    String g5();

    String g6();

    String g7();

    String h();

    String h0();

    String h1();

    String h2();

    String h3();

    String h4();

    String h5();

    String h6();

    String h7();

    String i();

    String i0();

    String i1();

    String i2();

    String i3();

    String i4();

    String i5();

    String i6();

    String i7();

    String j();

    String j0();

    String j1();

    String j2();

    String j3();

    String j4();

    String j5();

    String j6();

    String j7();

    String k();

    String k0();

    String k1();

    String k2();

    String k3();

    String k4(String value);

    String k5(String value);

    String k6(String value);

    String k7();

    String l();

    String l0();

    String l1();

    String l2();

    String l3();

    String l4();

    String l5();

    String l6();

    String l7();

    String m();

    String m0();

    String m1();

    String m2();

    String m3();

    String m4();

    String m5();

    String m6();

    String m7();

    String n();

    String n0();

    String n1();

    String n2();

    String n3();

    String n4();

    String n5();

    String n6(String value);

    String n7();

    String o();

    String o0();

    String o1();

    String o2();

    String o3();

    String o4();

    String o5();

    String o6();

    String o7();

    String p();

    String p0();

    String p1();

    String p2();

    String p3();

    String p4();

    String p5();

    String p6();

    String p7();

    String q();

    String q0();

    String q1();

    String q2();

    String q3();

    String q4();

    String q5();

    String q6();

    String q7();

    String r();

    String r0();

    String r1();

    String r2();

    String r3();

    String r4();

    String r5();

    String r6();

    String r7();

    String s();

    String s0();

    String s1();

    String s2();

    String s3();

    String s4();

    String s5();

    String s6();

    String s7();

    String t();

    String t0();

    String t1();

    String t2();

    String t3();

    String t4();

    String t5();

    String t6();

    String t7();

    String u();

    String u0();

    String u1();

    String u2();

    String u3();

    String u4();

    String u5();

    String u6();

    String u7();

    String v();

    String v0();

    String v1();

    String v2();

    String v3();

    String v4();

    String v5();

    String v6();

    String v7();

    String w();

    String w0();

    String w1();

    String w2();

    String w3();

    String w4();

    String w5();

    String w6();

    String w7();

    String x(String value);

    String x0();

    String x1();

    String x2();

    String x3();

    String x4();

    String x5();

    String x6();

    String x7();

    String y();

    String y0();

    String y1();

    String y2();

    String y3();

    String y4();

    String y5();

    String y6();

    String y7();

    String z();

    String z0();

    String z1();

    String z2();

    String z3();

    String z4();

    String z5();

    String z6();

    String z7();

    String enabledText();

    String disabledText();

    String primaryButtonText();

    /**
     * The amount arrives as a String, not a number, so the caller turns any number into text
     * first.
     */
    String formatAmountMessage(String amount);

    String acceptText();

    String declineText();

    /**
     * cancel() forwards here, so this one method supplies the text for both names.
     */
    String cancelText();

    String titleText();

    String positiveText();

    String negativeText();

    /** "2" when the street parts of an address are shown from the house number backwards. */
    String addressOrder();

    String formatHouseNumber(String houseNumber);

    String clientNotFoundText();

    String clientCancelledText();

    String customReasonText();

    String requiredFieldMessage();

    String invalidValueMessage();

    /** Settings and document screens: navigation, photo options, permission and confirmation dialogs, date fields. */
    String backLabel();

    String closeLabel();

    String saveLabel();

    String continueLabel();

    String requestHelpLabel();

    String settingsSubtitle();

    String editingTitle();

    String viewingTitle();

    String userActionLabel();

    String userActionActiveLabel();

    String viewOptionLabel();

    String replaceOptionLabel();

    String pickOptionLabel();

    String captureOptionLabel();

    String removeOptionLabel();

    String permissionTitle();

    String cameraPermissionMessage();

    String mediaPermissionMessage();

    String confirmTitle();

    String confirmMessage();

    String confirmLabel();

    String dismissLabel();

    String dateRequiredHint();

    String dateActionHint();

    /** Menu and settings entries. */
    String profileTitle();

    String settingsTitle();

    String notificationsTitle();

    String updateTitle();

    String feedbackTitle();

    String badgeLabel();

    /** Account set-up screens. */
    String headerTitle();

    String footerText();

    String backDescription();

    String submitText();

    String serverHint();

    String passwordHint();

    String addressHint();

    String addressHelper();

    String settingsMessage();

    String pushNotificationsText();

    String locationAndMapText();

    String infoMessage();

    /** The user field's hint. */
    String userName();

    /** A button that shows the given count of items. */
    String showCount(String count);

    /** Top-up screen and its code-input dialog. */
    String topUpTitle();

    /** The title of the list of the ways to top the wallet up. */
    String topUpMethods();

    String codeInputTitle();

    String codeInputMessage();

    String codeInputHint();

    /**
     * ok() forwards here, so this is the method to implement for both names.
     */
    String okText();

    String noticeText();

    /** Dialog option that closes it. */
    String close();

    /** Message composition and card form notices. */
    String firstRoleTitle();

    String recipientFoundText();

    String recipientMissingText();

    String secondRoleTitle();

    String statusText();

    String resultText();


    String retry();

    String send();

    String pleaseWait();

    String phoneRequired();

    String emailRequired();

    String feeLabel();

    String consentHint();

    String commentFooter();

    String locationTitle();

    String locationMessage();

    String enableButton();

    String timeSettingTitle();

    String timeInputHint();

    String setTimeButtonText();

    String codeTitle();

    String codeHint();

    String feedbackMessage();

    String commentText(String comment);

    /** Card form: field errors, pickers, the exit dialog. */
    String cardNumberError();

    String expiryError();

    String cvvError();

    String postalCodeError();

    String emailError();

    String phoneNumberError();

    String selectCountry();

    String countryPickerTitle();

    String countryPickerSubtitle();

    String phoneRegionPickerTitle();

    String phoneRegionPickerSubtitle();

    /**
     * closeText, closeLabel and close are three separate abstract methods with no forwarding
     * between them, so each one must be implemented on its own.
     */
    String closeText();

    String dialogTitle();

    String dialogMessage();

    String confirmText();

    String getChannelsTitle();

    String getApplyChannels();

    String infoTitle();

    /** The calendar title of a preorder taken in the city. */
    String preorderTitle(String city);

    String infoText();

    String infoButton();

    String guideTitle();

    String guideFirstTitle();

    String guideFirstText();

    String guideSecondTitle();

    String guideSecondText();

    String guideThirdTitle();

    String guideThirdText();

    String guideFourthTitle();

    String guideFourthText();

    String sendTitle();

    String sendSubtitle();

    String amountHint();

    String sendButton();

    String sendFooter();

    /**
     * All four arguments are Strings, so passing them in another order still compiles; keep the
     * order licence number, category, recipient title, recipient subtitle.
     */
    String transferNote(String licenseNumber, String category, String recipientTitle, String recipientSubtitle);

    /** Texts of the driver screens' dialogs: titles, messages and options. */
    String errorTitle();

    String exitTitle();

    String exitMessage();

    String sosTitle();

    String paymentTitle();

    String paymentError();

    String paymentUnavailable();

    String insufficientFunds();

    String fundsAvailable();

    String licenseErrorTitle();

    String licenseErrorMessage();

    String licenseMessage();

    String blocked();

    String blockedForCancellations();

    /** The driver is blocked until the given time. */
    String blockedUntil(String time);

    String callSupport();

    String openSettings();

    String ignore();

    String later();

    String notNow();

    /** Texts of the profile photo: its actions and where a new one comes from. */
    String photoSourceTitle();

    String addPhoto();

    String changePhoto();

    String takePhoto();

    String choosePhoto();

    String deletePhoto();

    String galleryPermissionMessage();

    String cashButtonText();

    String terminalButtonText();

    String walletButtonText();

    String extraCostText();

    String tariffUnavailable();

    String settingsText();

    String accountValue();

    String clockValue();

    String userValue();

    String navigationValue();

    /** Why a verification failed (the profile edit screen's error dialog). */
    String verificationInvalidCode();

    String verificationCodeExpired();

    String verificationTooManyAttempts();

    String verificationFailed();

    /** The phone verification screen's title. */
    String phoneVerification();

    /** A level's fee text with the driver's position in the ranking. */
    String withPosition(String position, String fee);

    /** "more stops" on a job row: the count (1) and its word (2). */
    String moreStops(Object count, Object word);

    /** The word for stops, in the plural form of the count. */
    String stops(int count);

    /** The word for trips, in the plural form of the count. */
    String forCount(int count);

    /** The vehicle form: its dialogs' titles, texts and buttons. */
    String warningTitle();

    String noticeTitle();

    String noticeMessage();

    String photoNotice();

    String pickFromGallery();

    /**
     * Forwards to okText, so overriding okText changes both names and ok itself needs no
     * implementation.
     */
    default String ok() {
        return okText();
    }

    /**
     * Forwards to cancelText, with no link to closeText, closeLabel or close.
     */
    default String cancel() {
        return cancelText();
    }

    /**
     * Forwards to confirmText, not to confirmLabel or confirmTitle, which stay separate texts.
     */
    default String confirm() {
        return confirmText();
    }

    /**
     * Forwards to openSettings, so the two names give the same text unless an implementation
     * overrides this default.
     */
    default String openSettingsLabel() {
        return openSettings();
    }

    /** The taximeter panel: the hint under a price not yet confirmed, and the text shown for a hidden price. */
    String taximeterHint();

    String priceHiddenText();

    /** The driver payment screen: its terminal notice, extra amount, report labels and dialog buttons. */
    String terminalPaymentNotice();

    /**
     * Like formatAmountMessage, it takes the amount as a String, so the caller formats any number
     * before the call.
     */
    String extraAmountText(String amount);

    String priceLabel();

    String durationLabel();

    String distanceLabel();

    String surchargeLabel();

    String extrasLabel();

    String laterText();

    /**
     * continueText is separate from continueLabel, just as laterText is separate from later();
     * neither pair forwards one to the other, so each method needs its own text.
     */
    String continueText();

    /** The name of a payment method, by its string key. */
    String paymentKindText(String key);

    /** The location permission info dialog: its button, title, text and hint. */
    String permissionInfoButton();

    String permissionInfoTitle();

    String permissionInfoText();

    String permissionInfoHint();

    /** The saved cards' screen: the swipe hint, the add button, a card not deleted, a card added, one not added. */
    String cardsSwipeHint();

    String addCardText();

    String cardNotDeleted();

    String cardAdded();

    String cardNotAdded();
}
