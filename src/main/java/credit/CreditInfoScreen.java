package credit;

/**
 * A screen that shows the driver's credit information.
 */
public interface CreditInfoScreen extends screens.BaseContext {
}
