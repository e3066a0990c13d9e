/*
 * Static helpers that each make one platform builder call. Four of them work on
 * ContentInfo.Builder: one creates it from a clip and a source, and three set its extras, link URI
 * or flags. The last one works on a JobInfo.Builder.
 */
package app.text;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class ContentInfoHelper {

  /** See {@link android.view.ContentInfo.Builder#setExtras(Bundle)}. */
  public static void setExtras(
      ContentInfo.Builder builder,
      Bundle extras) {
    builder.setExtras(extras);
  }

  /** See {@link android.view.ContentInfo.Builder#setLinkUri(Uri)}. */
  public static void setLinkUri(
      ContentInfo.Builder builder,
      Uri linkUri) {
    builder.setLinkUri(linkUri);
  }

  /** See {@link android.view.ContentInfo.Builder#setFlags(int)}. */
  public static void setFlags(
      ContentInfo.Builder builder,
      int flags) {
    builder.setFlags(flags);
  }

  /** See {@link ContentInfo.Builder#Builder(ClipData, int)}. */
  public static ContentInfo.Builder newContentInfoBuilder(
      ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }
  
  /**
   * Takes no flag: the job is always marked expedited by passing true.
   */
  public static void setExpedited(final JobInfo.Builder builder) {
      builder.setExpedited(true);
  }
}
