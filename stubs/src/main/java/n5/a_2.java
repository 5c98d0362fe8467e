// Stand-in for n5.a_2 (play-services TFLite's initializable-by-play-services class under a shrunk name).
package n5;

public class a_2 extends com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase {
}
