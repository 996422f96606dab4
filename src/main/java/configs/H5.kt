/*
 * Web page addresses that the mine menu entries pass as their url.
 */
package configs

object H5 {
    const val USER_BMI_URL = "https://h5-host.example/user/bmi"
    const val FEEDBACK_URL = "https://h5-host.example/feedback"
}
