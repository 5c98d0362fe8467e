package cardstate;

/**
 * What the card form is told to show, in the order CardFormFeature handles them.
 */
public enum CardFormActionType {
    SHOW_PROGRESS,
    SHOW_PROMPT,
    SUBMIT_RESULT,
    FIELD_COMMAND,
    SHOW_SKIP,
    SET_CARD_FIELDS,
    SET_POSTAL_CODE,
    RENDER_STATE,
    SHOW_ADD_CARD_PROGRESS,
    SET_LOADING,
    CLOSE,
    CONFIRM_EXIT,
    PICK_COUNTRY,
    SET_PHONE_REGION,
    SET_NATIONAL_NUMBER,
    PICK_PHONE_REGION,
    FINISH
}
