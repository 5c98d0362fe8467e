package payments;

/**
 * One of the driver's documents: its id, whether the driver must give it and whether it is done.
 */
public final class DocumentEntry {

	public final String id;
	public final boolean required;
	public boolean completed;

	public DocumentEntry(String id, boolean required, boolean completed) {
		this.id = id;
		this.required = required;
		this.completed = completed;
	}
}
