// Stand-in for Zendesk's default messaging factory, passed to Zendesk.initialize.
package zendesk.messaging.android

import zendesk.android.messaging.MessagingFactory

class DefaultMessagingFactory : MessagingFactory
