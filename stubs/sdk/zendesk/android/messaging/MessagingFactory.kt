// Stand-in for the Zendesk factory type that Zendesk.initialize takes for its messaging part.
package zendesk.android.messaging

interface MessagingFactory
