/*
 * Singleton RequestSigner that supplies the AwsOptions.DEFAULT options and the "AWS" header
 * prefix.
 */
package app.core;

public final class AwsProvider extends RequestSigner {
   public static final AwsProvider INSTANCE = new AwsProvider();

   public ProviderOptions getOptions() {
      return AwsOptions.DEFAULT;
   }

   public String getHeaderPrefix() {
      return "AWS";
   }
}
