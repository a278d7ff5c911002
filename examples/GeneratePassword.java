import com.rensadex.xybridauthentication.XybridAuthentication;

/** Prints the password for VENDOR_ID DEVICE_ID VENDOR_SALT VERSION_SALT [GPS_SECONDS] */
public class GeneratePassword {

	public static void main(String[] args) {
		System.out.println(args.length > 4
				? XybridAuthentication.generatePassword(args[0], args[1], Long.parseLong(args[4]), args[2], args[3])
				: XybridAuthentication.generatePassword(args[0], args[1], args[2], args[3]));
	}
}
