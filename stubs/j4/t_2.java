// Stand-in for Google Mobile Ads' publisher privacy setting (not served), carried in a request configuration.
package j4;

public class t_2 {
}
