// Stand-in for androidx.activity's PickVisualMediaRequest (shrunk name).
package results;

/** What the media picker is asked for: the media type (mediatype.ImagesOnly or ImagesAndVideos) and how many items at most. */
public final class MediaRequest {
    public Object mediaType;
    public int maxItems;
}
