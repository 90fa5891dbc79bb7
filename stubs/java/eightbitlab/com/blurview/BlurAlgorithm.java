// Stand-in for the blur view library the app was written against: a blur algorithm.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
